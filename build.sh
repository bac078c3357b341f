#!/bin/bash
# Puts Capacitor, the AARs' classes and aapt's R classes in target/classes, then runs mvn test.
set -e
command -v aapt >/dev/null || { apt-get update -qq && apt-get install -y -qq aapt; }
T=target C=target/node_modules/@capacitor/android/capacitor/src/main
mkdir -p $T/aar $T/gen
npm install -s --prefix $T @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/deps
R="-S $C/res" P=com.getcapacitor.android
for a in $T/deps/*.aar; do
  d=$T/aar/$(basename $a .aar)
  unzip -qo $a -d $d && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && R+=" -S $d/res"
  P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i "s/<id /<item type=\"id\" /" $T/aar/*/res/values/values.xml
aapt package -m -f -I $T/deps/android-all-*.jar --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $R \
  -A src/main/assets -A $C/assets -J $T/gen -F $T/res.apk --extra-packages $P
rm $T/gen/ai/solreria/tradester/R.java
javac -nowarn -d $T/classes -cp "$T/classes:$T/deps/*" $(find $T/gen $C/java -name '*.java')
mvn test
