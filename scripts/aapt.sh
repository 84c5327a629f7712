#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes on the class path (test-only AARs
# on the test class path) and makes R.java for the app, its libraries and every AAR package with
# Debian's aapt, plus the resource package and the config that Robolectric reads.
set -euo pipefail
target=$(realpath "${1:-target}")
cd "$(dirname "$0")/.."
gen=$target/generated-sources/r
testcp=$target/test-aar-classes
mkdir -p $target/aars $target/classes $gen $testcp/com/android/tools
res_args=(-S src/main/res)
packages=com.dortero.component:hk.com.elsafen.baselibrary:hk.com.elsafen.mem.corelibrary
unpack() { # aar, classes dir
  local dir=$target/aars/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qq -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"
    done
  fi
  echo "$dir"
}
for aar in $target/aar-test-files/*.aar; do
  [ -f "$target/aar-files/$(basename "$aar")" ] || unpack "$aar" $testcp > /dev/null
done
for aar in $target/aar-files/*.aar; do
  dir=$(unpack "$aar" $target/classes)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen -F $target/app.ap_ --extra-packages "$packages"
cat > $testcp/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.dortero.main
PROPS
