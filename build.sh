#!/bin/sh -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar aar bundle
CAPACITOR=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $CAPACITOR/res -o target/lib/capacitor.zip
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp $d/classes.jar $d.jar
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $d.zip
done
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets target/lib/*.zip --java target/gen \
  --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\).*/\1/p' target/lib/*/AndroidManifest.xml | paste -sd:) -o target/app.apk
javac -d target/classes -cp 'target/lib/*' $(find src/main/java target/gen $CAPACITOR/java src/test/java -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp 'target/classes:src/test/resources:target/lib/*' org.junit.runner.JUnitCore com.alvador.kwikbite.rider.MainActivityTest
