#!/bin/bash
# Does what the Android Gradle plugin would: jetifies material-calendarview, unpacks every AAR that
# Maven copied to target/aars (classes into target/classes), compiles their res/ and the app's res/
# with aapt2, links R classes and target/resources.ap_, and writes Robolectric's test_config.
# Usage: android-res.sh BASEDIR MAVEN_LOCAL_REPOSITORY (where the exec plugin's jetifier dependencies are)
set -euo pipefail
cd "$1"
T=target; OUT=$T/aar-unpacked; FLAT=$T/flat
rm -rf "$OUT" "$FLAT"; mkdir -p "$OUT" "$FLAT" $T/classes $T/generated-sources/r
links=(); pkgs=()
R=$2; JETIFIER_CP=$(ls $R/com/android/tools/build/jetifier/jetifier-{core,processor}/1.0.0-beta10/*.jar \
  $R/org/ow2/asm/asm*/8.0.1/*.jar $R/org/jdom/jdom2/2.0.6/*.jar $R/com/google/code/gson/gson/2.8.0/*.jar \
  $R/org/jetbrains/kotlin/kotlin-stdlib/1.3.71/*.jar | tr '\n' :)
for aar in $(find $T/aars -name '*.aar' | sort); do
  name=$(basename "$aar" .aar); d=$OUT/$name
  if [[ $name == material-calendarview-* ]]; then
    java -cp "$JETIFIER_CP" build/Jetify.java "$aar" $T/$name-jetified.aar; aar=$T/$name-jetified.aar
  fi
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  rm -rf "$d"/res/*-v3?
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $FLAT/$name.zip
    links+=(-R $FLAT/$name.zip)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir res -o $FLAT/app.zip
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --manifest AndroidManifest.xml "${links[@]}" -R $FLAT/app.zip -A assets \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/AndroidManifest.xml" "$PWD/$T/resources.ap_" com.ralrazo.holiday.simplemobilecalendar.schedule \
  > $T/test-classes/com/android/tools/test_config.properties
