#!/usr/bin/env bash
# Build steps Maven runs from app/ (see pom.xml): build-steps.sh STEP BUILD_DIR
#   aapt             links src/main/res with the AARs' res against Debian's framework-res.apk:
#                    BUILD_DIR/res.apk, the R classes of the libraries that read theirs, and
#                    Robolectric's test_config.properties. The R classes in src/main/java are
#                    committed: pin-resources.py pins the ids they hold.
#   keep-room        keeps the first kapt run's output (Room, Glide) before the second wipes it.
#   drop-duplicates  drops what the Dagger run wrote again beside a committed file (the committed
#                    ones it would write again lie in src/main/java-no-kapt, out of kapt's sight).
set -euo pipefail
cd "$(dirname "$0")"
main=$(cd ../src/main && pwd)
build=$2
gen=$build/generated-sources
libs=../android-libs/target
case $1 in
  aapt)
    # The last build's kept kapt output goes too, or the next kapt run would see it as source.
    rm -rf "$gen/r" "$gen/kapt-room" "$build/pinned-res" && mkdir -p "$gen/r" "$build/test-classes/com/android/tools"
    res=("$main/res")
    for dir in "$libs"/aar-res/*/res; do res+=("$dir"); done
    python3 pin-resources.py "$build/pinned-res/values/public.xml" \
      --r "$main/java/net/dalsano/tech/torjoni/R.java" --r "$main/java/com/privevik/library/R.java" \
      --r "$main/java/androidx/test/core/R.java" "${res[@]}"
    args=()
    for dir in "${res[@]}"; do args+=(-S "$dir"); done
    [ -d "$main/assets" ] && args+=(-A "$main/assets")
    aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$build/pinned-res" \
      "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen/r" \
      -F "$build/res.apk" --extra-packages "$(paste -sd: "$libs/aar-packages.txt")"
    rm "$gen/r/net/dalsano/tech/torjoni/R.java"
    printf '%s\n' "android_resource_apk=$build/res.apk" \
      "android_merged_manifest=$main/AndroidManifest.xml" \
      android_custom_package=net.dalsano.tech.torjoni > "$build/test-classes/com/android/tools/test_config.properties"
    ;;
  keep-room)
    rm -rf "$gen/kapt-room" && cp -r "$gen/kapt/compile" "$gen/kapt-room"
    ;;
  drop-duplicates)
    (cd "$gen/kapt/compile" && find . -name '*.java') | while read -r f; do
      if [ -f "$main/java/$f" ] || [ -f "$main/java-no-kapt/$f" ] || [ -f "$gen/kapt-room/$f" ]; then
        rm "$gen/kapt/compile/$f"
      fi
    done
    ;;
esac
