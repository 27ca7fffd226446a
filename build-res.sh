#!/usr/bin/env bash
# Unpacks the AARs onto the class path and runs aapt (v1) over the app's and the AARs' resources,
# generating R and the resource table Robolectric loads. Argument: the Maven build directory.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
out=$1
work=$out/aar
rm -rf "$work" "$out/res" "$out/generated-sources/r"
mkdir -p "$work" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

# aapt v1 rejects a few aapt2-only forms: patch copies of the resources.
patch_res() {
    find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' \
        -e 's/(<attr[^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g' {} +
    find "$1" -name '*.xml' -path '*/layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
}

mkdir -p "$out/res/app"
cp -r "$base/src/main/res/." "$out/res/app/"
patch_res "$out/res/app"
resdirs=(-S "$out/res/app")
pkgs=()
i=0
for aar in $(tr ':' ' ' < "$out/aars.txt"); do
    i=$((i + 1))
    dir=$work/$i
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        patch_res "$dir/res"
        resdirs+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
done
rm -rf "$out/classes/module-info.class" "$out/classes/META-INF/versions"

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.cytavex.android.obiletpartnerapp
EOF
