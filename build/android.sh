#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin at generate-sources):
# unpacks the AAR dependencies, compiles resources with Debian's aapt, generates the
# libraries' R classes, copies the sources that are in the build, and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/src

# 1. AARs: classes into target/classes (test-only ones into target/test-classes), res kept per AAR.
tr ':' '\n' < $T/aars-main.txt | grep -v '^$' > $T/aars-main.lst || true
tr ':' '\n' < $T/aars-all.txt | grep -v '^$' > $T/aars-all.lst || true
ressdirs=(); pkgs=()
unpack() { # $1 aar, $2 classes dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  local d=$T/aars/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -n "$d/classes.jar" -d "$out" || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -q -n "$j" -d "$out" || true; }; done
    if [ -d "$d/res" ]; then
      # aapt v1 rejects some newer syntax: patch the unpacked copies.
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g'
      find "$d/res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
        's#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr $1#g; s#<dimen name="([^"]*)">(-?[0-9.]+)%</dimen>#<item name="$1" type="fraction">$2%</item>#g'
      find "$d/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    fi
  fi
}
while read -r a; do unpack "$a" $T/classes; done < $T/aars-main.lst
while read -r a; do grep -qxF "$a" $T/aars-main.lst || unpack "$a" $T/test-classes; done < $T/aars-all.lst
# Resource dirs, dependents before dependencies: the list order of Maven is the pom order, which
# names the app's direct libraries first.
while read -r a; do
  d=$T/aars/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then ressdirs+=(-S "$d/res"); fi
  if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done < $T/aars-main.lst
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# 2. aapt: resources package + R classes of the libraries (the app keeps its own given R.java).
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${ressdirs[@]}" -A src/main/assets --extra-packages "$extra" \
  -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_
rm -f $T/generated-sources/r/com/cyvimex/avalon/R.java

# 3. Sources in the build: src/main/java less build/excluded.txt, plus stubs/.
rm -rf $T/src; mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > $T/all-sources.lst
grep -v '^\s*#' build/excluded.txt | grep -v '^\s*$' | sort -u > $T/excluded.lst || true
comm -23 $T/all-sources.lst $T/excluded.lst > $T/included.lst
(cd src/main/java && tar cf - -T ../../../$T/included.lst) | (cd $T/src && tar xf -)
if [ -d stubs ]; then
  find stubs -type d -name java -prune | while read -r s; do cp -r "$s"/. $T/src/; done
fi
base=$(git rev-list --max-parents=0 HEAD 2>/dev/null | tail -1)
if [ -n "$base" ]; then
  git ls-tree -r --name-only "$base" src/main/java | grep -E '\.(java|kt)$' | sed 's#^src/main/java/##' | sort > $T/first-commit.lst
  echo "[android.sh] first commit's .java/.kt files: $(comm -12 $T/first-commit.lst $T/included.lst | wc -l) compiled, $(comm -12 $T/first-commit.lst $T/excluded.lst | wc -l) left out (build/excluded.txt), $(comm -23 $T/first-commit.lst $T/all-sources.lst | wc -l) merged into other files"
fi
echo "[android.sh] all sources: $(wc -l < $T/included.lst) compiled, $(wc -l < $T/excluded.lst) left out"

# 4. Robolectric's view of the app's resources.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.cyvimex.avalon
PROPS
