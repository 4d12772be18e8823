#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (no Gradle, no Android SDK).
#
#   android-aars.sh main  -- run in generate-sources:
#       * unzips every compile/runtime AAR copied by maven-dependency-plugin to target/aars/main
#         into target/aar/<groupId.artifactId>/
#       * extracts each AAR's classes.jar (and libs/*.jar) into target/classes, so that the
#         Kotlin compiler, javac and Surefire all see the library classes
#       * runs Debian's aapt: merges src/main/res with the res/ folders of the AARs, writes the
#         app's R.java + R.txt and the resource APK that Robolectric loads
#         (target/android/resources.apk); then writes an R.java for every AAR package with the
#         symbols of that AAR's R.txt (build-tools/r-java.awk)
#   android-aars.sh test  -- run in generate-test-resources:
#       * same unzip/extract for the AARs of the test class path (target/aars/test) that are not
#         already on the main one (e.g. androidx.test:monitor from Robolectric) into target/test-classes
set -euo pipefail

mode=${1:?usage: android-aars.sh main|test}
basedir=${2:-$(pwd)}
cd "$basedir"
target=target
framework_res=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aapt=${AAPT:-aapt}

extract_aars() { # $1 = folder with the .aar files, $2 = class output folder, $3 = folder of AARs to skip
  local from=$1 classes=$2 skip=${3:-} aar name dir jar
  mkdir -p "$target/aar" "$classes"
  shopt -s nullglob
  for aar in "$from"/*.aar; do
    name=$(basename "$aar" .aar)
    # test mode: AARs of the main class path are already in target/classes
    if [ -n "$skip" ] && [ -f "$skip/$name.aar" ]; then continue; fi
    dir="$target/aar/$name"
    # re-unzip only when the .aar is newer than the last unzip
    if [ ! -f "$dir/.unzipped" ] || [ "$aar" -nt "$dir/.unzipped" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      # jetify the support-library view tags in library layouts (the classes are rewritten by jarjar)
      [ -d "$dir/res" ] && grep -rlZ 'android\.support\.v7\.widget\.RecyclerView' "$dir/res" |
        xargs -0 -r sed -i 's/android\.support\.v7\.widget\.RecyclerView/androidx.recyclerview.widget.RecyclerView/g' || true
      touch "$dir/.unzipped"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$classes"
    done
  done
  shopt -u nullglob
  # no jar manifest or signature files in the class folder
  rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA
}

app_package() {
  sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1
}

aar_package() { # package attribute of an unzipped AAR's manifest
  sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -n 1
}

case "$mode" in
  main)
    extract_aars "$target/aars/main" "$target/classes"
    # aapt (v1) rejects a forward reference "@id/x" that comes before "@+id/x" in the same file
    # (aapt2 accepts it). Declaring every id of the app's res/ up front in a values file avoids that.
    ids_dir="$target/generated-res/ids"
    mkdir -p "$ids_dir/values"
    {
      echo '<?xml version="1.0" encoding="utf-8"?>'
      echo '<resources>'
      if [ -d src/main/res ]; then
        { grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res --include='*.xml' || true; } | sed 's/@+id\///' | sort -u |
          while read -r id; do echo "    <item type=\"id\" name=\"$id\"/>"; done
      fi
      echo '</resources>'
    } > "$ids_dir/values/generated_ids.xml"
    res_args=(-S src/main/res -S "$ids_dir/")
    asset_args=()
    [ -d src/main/assets ] && asset_args+=(-A src/main/assets)
    declare -A rtxt=()                      # library package -> its R.txt files
    shopt -s nullglob
    for aar in "$target"/aars/main/*.aar; do
      dir="$target/aar/$(basename "$aar" .aar)"
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
      pkg=$(aar_package "$dir")
      [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && rtxt[$pkg]="${rtxt[$pkg]:-} $dir/R.txt"
    done
    shopt -u nullglob
    rdir="$target/generated-sources/r"
    rm -rf "$rdir"
    mkdir -p "$rdir" "$target/android"
    # -S: the first folder wins (app first, then libraries); --auto-add-overlay lets later -S folders
    # add resources instead of only overriding. -J: the app's R.java; --output-text-symbols: R.txt.
    "$aapt" package -f -m --auto-add-overlay \
      -M src/main/AndroidManifest.xml \
      "${res_args[@]}" "${asset_args[@]}" \
      -I "$framework_res" \
      -J "$rdir" \
      --output-text-symbols "$target/android" \
      -F "$target/android/resources.apk"
    # R classes of the libraries (their classes.jar read e.g. androidx.appcompat.R$styleable at run
    # time): only the symbols in each AAR's R.txt, with the app's ids. (aapt --extra-packages would
    # also do, but writes every symbol into every package: ~1.4 MB of source per package here.)
    for pkg in "${!rtxt[@]}"; do
      [ "$pkg" = "$(app_package)" ] && continue
      out="$rdir/${pkg//.//}/R.java"
      mkdir -p "$(dirname "$out")"
      # shellcheck disable=SC2086
      awk -v pkg="$pkg" -f "$basedir/build-tools/r-java.awk" "$target/android/R.txt" ${rtxt[$pkg]} > "$out"
    done
    ;;
  test)
    extract_aars "$target/aars/test" "$target/test-classes" "$target/aars/main"
    ;;
  *) echo "unknown mode $mode" >&2; exit 2 ;;
esac
