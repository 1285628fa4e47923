#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build dir. Turns the AARs that
# maven-dependency-plugin copied to $T/aar/{main,legacy,test} into classpath entries and
# runs aapt (Debian's aapt1) over app + library resources.
set -euo pipefail
T=${1:-target}; B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk

# 0. tools (a fresh machine has none of them)
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q aapt android-framework-res unzip
fi

# 1. explode AARs: classes.jar (+ libs/*.jar) into target/classes (test AARs: target/test-classes);
#    res/ goes to aapt, and every AAR with a non-empty R.txt gets an R class (--extra-packages)
rm -rf "$T/aar/x"; RES=(); PKGS=()
explode() { # $1 = aar, $2 = class dir, $3 = -o (overwrite) or -n (never: legacy only fills gaps), $4 = res yes|no
  local d="$T/aar/x/$(basename "$1" .aar)"
  mkdir -p "$d" "$2"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q "$3" "$j" -d "$2"; done
  [ "$4" = yes ] && [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; }; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in "$T"/aar/main/*.aar;   do explode "$a" "$T/classes" -o yes; done
for a in "$T"/aar/legacy/*.aar; do explode "$a" "$T/classes" -n no; done
for a in "$T"/aar/test/*.aar;   do explode "$a" "$T/test-classes" -o yes; done

# 2. aapt: R.java for the app + every library package, binary resource apk for Robolectric
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" \
  -A "$B/src/main/assets" -I "$FW" -J "$T/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)" \
  -F "$T/resources.ap_"
