#!/usr/bin/env bash
# android-prep.sh <basedir>: sources minus build/excluded-sources.txt (+ stubs/java) -> target/src-build; then
# (android-maven-plugin 4.6.0, <extensions>true</extensions>, packaging aar): its lifecycle participant already put
# target/unpacked-libs/<g-initials>_<artifactId>_<version>/classes.jar (empty placeholders) on the class path as
# system-scope deps; this fills them, then runs aapt (R.java, resources.ap_) and writes Robolectric's test_config.
set -euo pipefail
cd "$1"
T=target
rm -rf $T/src-build; mkdir -p $T/src-build
cp -r src/main/java/. $T/src-build/
if [ -d stubs/java ]; then cp -r stubs/java/. $T/src-build/; fi
grep -v '^\s*\(#\|$\)' build/excluded-sources.txt | while read -r p; do rm -rf "$T/src-build/$p"; done
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
RES_ARGS=(-S src/main/res); PKGS=()
for scope in main test; do
  [ -d $T/aars/$scope ] || continue
  while IFS= read -r aar; do
    rel=${aar#$T/aars/$scope/}                       # androidx/appcompat/appcompat/1.1.0/appcompat-1.1.0.aar
    ver=$(basename "$(dirname "$rel")"); aid=$(basename "$(dirname "$(dirname "$rel")")")
    gpath=$(dirname "$(dirname "$(dirname "$rel")")")
    sg=$(echo "$gpath" | tr '/' '\n' | cut -c1 | tr -d '\n')
    d=$T/unpacked-libs/${sg}_${aid}_${ver}
    case "$rel" in com/github/paolorotolo/appintro/*)   # built on android.support: jetify it to AndroidX first
      mkdir -p $T/jetified; java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/jetified/$(basename "$aar")"
      aar=$T/jetified/$(basename "$aar");; esac
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  done < <(find $T/aars/$scope -name '*.aar' | sort)
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# the app's own modules that import R from their package
EXTRA="$EXTRA:com.zenrarix.module.connect:com.zenrarix.module.connect.ui:de.zenrarix.module.shared:de.zenrarix.module.generic"
EXTRA="$EXTRA:de.zenrarix.module.calibrationguide:de.zenrarix.module.gardenassistant:de.zenrarix.module.eba"
EXTRA="$EXTRA:de.brirazo.android.architecture:de.briretix.orbisdynamicsconnectorsdk:com.calbedex.android_sdk"
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -I "$FW" -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
B=$(pwd); mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$B/$T/resources.ap_" "$APP_PKG" > $T/test-classes/com/android/tools/test_config.properties
