#!/usr/bin/env bash
# Builds each stand-in library of stubs/native (NAME.c -> libNAME.so) with gcc and the JNI headers
# of the JDK given. Usage: build.sh OUT_DIR JAVA_HOME
set -e
out=$1; jh=$2
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out"
for c in "$here"/*.c; do
  [ -e "$c" ] || continue
  name=$(basename "$c" .c)
  if [ ! -e "$out/lib$name.so" ] || [ "$c" -nt "$out/lib$name.so" ]; then
    gcc -shared -fPIC -O2 -Wall -I"$jh/include" -I"$jh/include/linux" -o "$out/lib$name.so" "$c"
  fi
done
