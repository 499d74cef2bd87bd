#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: puts the classes of the AARs that Maven copied to
# target/aars into target/classes, links their resources with the app's res/, assets and manifest
# through Debian's aapt2 (ids pinned to those of the committed R.java), writes the libraries'
# R classes to target/gen, and points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes/com/android/tools $T/flat $T/gen
flats=(); pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/$n
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then
    [ -f "$T/flat/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    flats+=(-R "$T/flat/$n.zip")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
# One line per resource of R.java: com.sun.BearRecord:<type>/<name> = 0x<id>
awk '/static final class/ { type = $5 }
     type != "styleable" && /static final int [A-Za-z_0-9]+ = [0-9]+;/ {
       name = $5; if (type == "style") gsub("_", ".", name)
       printf "com.sun.BearRecord:%s/%s = 0x%08x\n", type, name, $7 }' \
  src/main/java/com/sun/BearRecord/R.java > $T/stable-ids.txt
aapt2 link -o $T/resources.apk -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml "${flats[@]}" -R $T/flat/app.zip --auto-add-overlay \
  -A src/main/assets --java $T/gen --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  --stable-ids $T/stable-ids.txt
rm -f $T/gen/com/sun/BearRecord/R.java
cat > $T/classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.sun.BearRecord
EOP
