#!/bin/bash
# Run by maven-antrun at generate-sources, after dependency:copy-dependencies (initialize) has
# copied every AAR to target/aars/<groupId>.<artifactId>.aar.
#  1. src/main/java less the files named in build/excluded.txt -> target/app-src (compiled)
#  2. each AAR unzipped; its classes.jar (+ libs/*.jar) -> target/classes
#  3. res_ids.py pins the first commit's ids (target/generated-res); aapt links src/main/res, the
#     AARs' res/ and those pins against Debian's framework-res.apk -> target/resources.ap_ and R for
#     the app package, each AAR package and build/r-packages.txt; R2 copies for build/r2-packages.txt
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=${1:-$(cd "$(dirname "$0")/.." && pwd)}; T=$B/target; A=$T/aars
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes/com/android/tools

rm -rf $T/app-src; cp -a $B/src/main/java $T/app-src
(cd $T/app-src && sed 's|#.*||' $B/build/excluded.txt | while read -r f; do [ -z "$f" ] || rm -rf -- $f; done)

for f in $A/*.aar; do
  d=${f%.aar}; [ -d $d ] && [ $d -nt $f ] && continue
  rm -rf $d; mkdir -p $d; (cd $d && unzip -qo $f)
  rm -f $A/.classes-unpacked
done
stamp=$A/.classes-unpacked
if [ ! -f $stamp ]; then
  for j in $A/*/classes.jar $A/*/libs/*.jar; do
    [ -f "$j" ] && (cd $T/classes && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ])
  done
  touch $stamp
fi
for f in $T/test-aars/*.aar; do   # test-scope AARs (androidx.test for Robolectric): classes only
  [ -f "$f" ] && (cd $T/test-classes && unzip -qo "$f" classes.jar && unzip -qo classes.jar -x 'META-INF/*' 2>/dev/null; rm -f classes.jar)
done
mkdir -p $B/src/main/assets

RES=(-S $B/src/main/res -S $T/generated-res); PKGS=($(grep -v '^#' $B/build/r-packages.txt)); AARRES=()
for d in $A/*/; do
  [ -d $d/res ] || continue
  RES+=(-S $d/res); AARRES+=($d/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
XP=$(IFS=:; echo "${PKGS[*]}")
rm -rf $T/generated-res; python3 $B/build/res_ids.py $B $T/generated-res "${AARRES[@]}"
G=$T/generated-sources/r; rm -rf $G; mkdir -p $G
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $B/src/main/AndroidManifest.xml "${RES[@]}" -A $B/src/main/assets -I $FW \
  -J $G --extra-packages $XP -F $T/resources.ap_
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $B/src/main/AndroidManifest.xml | head -1)
for p in $(grep -v '^#' $B/build/r2-packages.txt); do
  d=$G/${p//.//}; mkdir -p $d
  sed "s/^package .*;/package $p;/; s/public final class R /public final class R2 /" $G/${PKG//.//}/R.java > $d/R2.java
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=$PKG
P
echo "prepare.sh: $(find $T/app-src -name '*.java' -o -name '*.kt' | wc -l) sources, $((${#RES[@]}/2)) res dirs"
