#!/usr/bin/env bash
# Lays out the sources that the build compiles, in target/app-src: every .java and .kt file of
# src/main/java and stubs/libs, less the files named in build-tools/not-compiled.txt (paths from the
# project root, one a line; '#' starts a comment). kotlinc and javac both read target/app-src.
set -euo pipefail
basedir=${1:-$(pwd)}
cd "$basedir"
out=target/app-src
rm -rf "$out"
mkdir -p "$out"
list=build-tools/not-compiled.txt
skip=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | grep -v '^$' | sort -u > "$skip" || true
for root in src/main/java stubs/libs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name "*.java" -o -name "*.kt" \) | sort | { grep -vxF -f "$skip" || true; } |
    sed "s|^$root/||" | (cd "$root" && xargs -r cp --parents -t "$basedir/$out")
done
rm -f "$skip"
