#!/usr/bin/env bash
# Run by Maven in target/: unpacks each AAR's classes into classes/ (so they stand on the compile
# and test class paths), then makes R for the app and every library, and the binary resource apk
# that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
base=$1
rm -rf aar && mkdir -p aar classes generated-sources/r test-classes/com/android/tools
res=() pkgs=()
while read -r f; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*'
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done < <(find aars -name '*.aar' | sort)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=focus.on.greekyachtingguide
PROPS
