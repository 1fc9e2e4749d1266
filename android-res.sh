#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AARs that Maven copied to target/aars, puts
# their classes on the class path, and has Debian's aapt make R and target/resources.ap_ from our
# res/ and theirs. It also tells Robolectric where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD t=$PWD/target
res=(-S src/main/res) packages=()
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for aar in "$t"/aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    if [ -f "$d/classes.jar" ]; then (cd "$t/classes" && jar xf "$d/classes.jar"); fi
    if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
        # aapt (v1) knows no <id name="…"/> tag.
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.e.fywy\n' \
    "$top/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
