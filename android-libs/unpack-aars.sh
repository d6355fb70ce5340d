#!/usr/bin/env bash
# Unpacks every AAR in TARGET/aars: classes.jar and libs/*.jar into TARGET/classes (this module's
# jar), res/ into TARGET/aar-res/<name>/res, rewritten for Debian's aapt v1, and writes
# TARGET/aar-packages.txt, the packages that need an R class (aapt --extra-packages).
# Further arguments are AARs fetched outside the dependency list, copied in first.
set -euo pipefail
target=$1
shift
[ $# -gt 0 ] && cp "$@" "$target/aars/"
rm -rf "$target/aar" "$target/aar-res"
mkdir -p "$target/classes" "$target/aar-res"
: > "$target/aar-packages.txt"
for f in "$target"/aars/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    mkdir -p "$target/aar-res/$name"
    cp -r "$dir/res" "$target/aar-res/$name/"
  fi
  # R classes for libraries whose code reads its own R, and for libraries that are only resources
  # (an R.txt and no class but BuildConfig, e.g. one that gathers others'), whose R the app reads.
  if [ -f "$dir/classes.jar" ] && { unzip -p "$dir/classes.jar" || true; } | grep -aq "${pkg//.//}/R\\$"; then
    echo "$pkg" >> "$target/aar-packages.txt"
  elif [ -s "$dir/R.txt" ] && ! unzip -Z1 "$dir/classes.jar" | grep '\.class$' | grep -vq '/BuildConfig\.class$'; then
    echo "$pkg" >> "$target/aar-packages.txt"
  fi
done
# The served FirebaseRemoteConfig is left out: stubs/java holds the one class of that name.
rm -f "$target/classes/com/google/firebase/remoteconfig/FirebaseRemoteConfig.class"
# aapt v1 can't read three aapt2 forms: <id name=".."/>, <attr format=".." name="android:..">,
# and forward @id/ references in layouts.
find "$target/aar-res" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
  's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g'
find "$target/aar-res" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
