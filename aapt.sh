#!/bin/bash
# aapt.sh [EXTRA_R_PACKAGE...] -- run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied every AAR to target/aars/ARTIFACTID.aar. It
#  1. unpacks each AAR to target/aar/ARTIFACTID/ and its classes.jar (+ libs/*.jar) into target/classes,
#     which is on javac's and Surefire's class path;
#  2. compiles src/main/res + every AAR's res into target/resources.ap_ with aapt (1), and writes
#     R.java for the app package and the library packages to target/generated-sources/r;
#  3. writes Robolectric's test_config.properties (binary resources) into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || {
  echo "aapt.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }
rm -rf target/aar
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
res=(-S src/main/res) pkgs=("$@")   # app res first: the first -S wins on a name clash
if [ -d src/main/assets ]; then res+=(-A src/main/assets); fi
for aar in target/aars/*.aar; do
  d=target/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d target/classes; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  # a library's code reads its own R class only if its R.txt is non-empty (no R.txt: old AAR, keep it)
  if [ -s "$d/R.txt" ] || [ ! -e "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -I $FRAMEWORK \
  -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > target/test-classes/com/android/tools/test_config.properties <<EOF2
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
EOF2
