#!/usr/bin/env bash
# Compiles the app's and every AAR's resources with Debian's aapt2 into R classes and a resource
# apk, and tells Robolectric where they are. Called by the pom (antrun) as: link-resources.sh BASEDIR TARGET
set -euo pipefail
base=$1; target=$2
res=$target/res; gen=$target/generated-sources/r
mkdir -p "$res" "$gen"
flats=(); packages=()
for aar in "$target"/aars/*/*.aar "$target"/test-aars/*/*.aar; do
  [ -e "$aar" ] || continue
  dir=$(dirname "$aar")
  [ -f "$dir/AndroidManifest.xml" ] || unzip -q -o "$aar" -d "$dir"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$dir/res.flat.zip" ] || aapt2 compile --dir "$dir/res" -o "$dir/res.flat.zip"
    flats+=(-R "$dir/res.flat.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$res/app.flat.zip"
aapt2 compile --dir "$base/src/main/res" -o "$res/app.flat.zip"
rm -rf "$gen" "$res/resources.ap_"; mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.torreza$' | paste -sd: -)
aapt2 link -o "$res/resources.ap_" -I "$res/android-all-14.jar" \
  --manifest "$base/src/main/AndroidManifest.xml" --custom-package com.torreza --java "$gen" --extra-packages "$extra" \
  --auto-add-overlay "${flats[@]}" -R "$res/app.flat.zip" 2>&1 | grep -v "Unknown chunk type '200'" || true
[ -f "$res/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$res/resources.ap_
android_custom_package=com.torreza
PROPS
