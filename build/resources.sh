#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path (target/classes), and links src/main/res with their resources
# through Debian's aapt, writing every package's R (constant ids) and the resource APK Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/generated-sources/r
res=(); pkgs=(); assets=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for aar in target/aar/*.aar; do
  d="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -d "$d/res" ]; then
    # AAPT2-built AARs write ids as <id name="x"/>; Debian's aapt wants <item type="id" name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  # an AAR's assets (e.g. the date picker's font) are merged into the app's, as the Android build does
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_ -J target/generated-sources/r --extra-packages "$extra"
