#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes into target/classes, makes
# the R classes and the resource apk with Debian's aapt, then joins the instant module's layout
# into that apk as package 0x7e (see tools/JoinInstantPackage.java).
set -euo pipefail
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
exploded=target/aar-exploded
generated=target/generated-sources/r
rm -rf "$exploded" "$generated"
mkdir -p "$exploded" "$generated" target/classes target/instant

libraryRes=()
libraryPackages=()
for aar in target/aar/*.aar; do
    dir="$exploded/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes
    fi
    if [ -n "$(find "$dir/res" -type f 2>/dev/null)" ]; then
        libraryRes+=(-S "$dir/res")
        libraryPackages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libraryRes[@]}" \
    -I "$framework" -J "$generated" --extra-packages "$(IFS=:; echo "${libraryPackages[*]}")" \
    -F target/wordsack.apk
aapt package -f -M src/instant/AndroidManifest.xml -S src/instant/res -I "$framework" \
    -F target/instant/instant.apk
java tools/JoinInstantPackage.java target/wordsack.apk target/instant/instant.apk
