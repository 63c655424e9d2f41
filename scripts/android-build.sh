#!/usr/bin/env bash
# Unpacks the AARs of the dependency tree (their classes go to the class paths through the build's
# output folder, their res/ to aapt), then makes R for the app and every library package and the
# resource APK with Debian's aapt.
# This aapt has no navigation resource type: the graphs go in as xml/ files, and a values alias
# for each gives R.navigation.<graph>, which inflates like the file itself.
# Usage: scripts/android-build.sh <build dir> <generated sources dir>
set -euo pipefail
target=$1 out=$2
app_res=$target/res
rm -rf "$app_res" && cp -r src/main/res "$app_res"
if [ -d "$app_res/navigation" ]; then
  mkdir -p "$app_res/xml"
  { echo '<resources>'
    for f in "$app_res"/navigation/*.xml; do
      n=$(basename "$f" .xml)
      mv "$f" "$app_res/xml/"
      echo "  <item type=\"navigation\" name=\"$n\" format=\"reference\">@xml/$n</item>"
    done
    echo '</resources>'; } > "$app_res/values/navigation_graphs.xml"
  rmdir "$app_res/navigation"
fi
res=(-S "$app_res")
pkgs=()
mkdir -p "$target/classes" "$out"
for aar in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # Newer value forms that this aapt does not read: <id name=..> and a format on a framework attr.
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" --extra-packages "$extra" \
  -F "$target/resources.ap_" 2>&1 | { grep -v "nothing matches overlay" || true; }
