#!/bin/bash
# Packages the app's resource table into target/resources.ap_ with aapt: the
# plugins' strings, the stand-ins in stubs/ and the res/ of every AAR in the
# tree, each string pinned to the id its R class gives.
# Usage: package-resources.sh ANDROID_JAR (the pom passes android-all's jar).
set -euo pipefail
android_jar=$1
public=target/public-res/values
mkdir -p "$public"
{
  echo '<resources>'
  sed -nE 's/.* int ([a-z0-9_]+) = ([0-9]+);.*/  <public type="string" name="\1" id="\2"\/>/p' \
    src/main/java/com/lt/plugin/*/R.java | sort -u
  echo '</resources>'
} > "$public/public.xml"
res_dirs=(-S target/public-res -S src/main/res -S stubs/res)
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then res_dirs+=(-S "$dir/res"); fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$android_jar" \
  "${res_dirs[@]}" -F target/resources.ap_
