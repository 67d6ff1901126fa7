#!/usr/bin/env bash
# Links src/main/res with the AAR libraries' res using Debian's aapt (v1) and writes:
#   target/generated-sources/r   R.java for the app, the packages whose code names R
#                                unqualified, and the libraries' packages
#   target/resources.ap_         the linked resources, which Robolectric reads
# aapt v1 cannot read some library resources as they come; a copy is patched here.
set -euo pipefail
root=$1 target=$2
shift 2
# further arguments: more res folders, linked before the libraries' (e.g. work in progress)
extra_res=()
for dir in "$@"; do [ -d "$dir" ] && extra_res+=(-S "$dir"); done
aars=$root/aars/target/aar
out=$target/aar-res
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/generated-sources/r"
packages=()
res_args=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -s "$dir/R.txt" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$out/$name"
  # aapt v1: no format on an android: attr inside a declare-styleable, no <id> tag,
  # no @id/ before its @+id/
  find "$out/$name" -name '*.xml' -path '*values*' -exec \
    sed -i -E -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
  find "$out/$name" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$out/$name")
done
# packages of the first commit whose code names R unqualified
while read -r pkg; do packages+=("$pkg"); done < "$root/r-packages.txt"
app_pkg=$(grep -oE 'package="[^"]+"' "$root/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx "$app_pkg" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" ${extra_res[@]+"${extra_res[@]}"} "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -I "$root/aars/target/framework/android-all.jar" \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_" 2>&1 | { grep -v '^ResourceType W' || true; }
# Robolectric's binary resource mode reads this file from the test class path
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
PROPS
