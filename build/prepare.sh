#!/usr/bin/env bash
# Build step run by Maven before compiling: lays out the sources that the build compiles (all of
# src/main/java and stubs/ less the pom's build.excludes), puts each AAR's classes on the class path,
# and links the resources with aapt into R and the resources file that Robolectric loads.
set -euo pipefail
t="$1"; framework="$2"; excludes="$3"
root="$(pwd)"

set -f
rm -rf "$t/sources" "$t/test-sources"; mkdir -p "$t/sources" "$t/test-sources"
for src in src/main/java stubs src/test/java; do
  [ -d "$src" ] || continue
  out="$t/sources"; [ "$src" = src/test/java ] && out="$t/test-sources"
  (cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's|^\./||' | while read -r rel; do
    for pat in $excludes; do [[ "$rel" == ${pat//\*\*/*} ]] && continue 2; done
    mkdir -p "$out/$(dirname "$rel")"; ln -s "$root/$src/$rel" "$out/$rel"
  done
done

set +f
mkdir -p "$t/classes" "$t/aar"
# a stand-in in stubs/ takes the place of an AAR's class of the same name and its nested classes
replaced=(); while read -r rel; do replaced+=("${rel%.java}.class" "${rel%.java}\$*.class"); done \
  < <(cd stubs && find . -name '*.java' | sed 's|^\./||')
res_args=(); packages=()
for aar in "$t"/aars/*.aar; do
  [ -e "$aar" ] || continue
  dir="$t/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' "${replaced[@]}" -d "$t/classes" 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/*' -d "$t/classes" 2>/dev/null || true; done
    # aapt v1 reads what aapt2 writes in AAR values only after these two fixes
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} + 2>/dev/null || true
  fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

app_res=(); [ -d src/main/res ] && app_res=(-S src/main/res)
# the data binding runtime stand-in keys its root tag on R.id.dataBinding of its own package
packages+=(androidx.databinding.library)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" \
  "${assets[@]}" ${extra:+--extra-packages "$extra"} -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.selvalia.twsdk
PROPS
