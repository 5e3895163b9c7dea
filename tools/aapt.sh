#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to TARGET/aars: its classes (and libs/*.jar) go to
# TARGET/classes, its resources are linked with the app's by aapt into R sources and a resource apk.
set -euo pipefail
target=$1 framework=$2 gen=$3 apk=$4
mkdir -p "$target/aar" "$target/classes" "$gen"
res=(-S src/main/res) packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
        done
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -0 "" -M src/main/AndroidManifest.xml \
    -I "$framework" "${res[@]}" -A src/main/assets --extra-packages "$extra" -J "$gen" -F "$apk"
