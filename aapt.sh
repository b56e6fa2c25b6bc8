#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied
# every AAR into target/aar/ (main) and target/aar-test/ (test scope).
# 1. aapt: app res + every AAR's res -> target/resources.ap_ and R.java for the app and each library package.
# 2. AAR classes.jar -> target/classes (or target/test-classes), since Maven puts no AAR on a class path.
# 3. Robolectric's test_config.properties (merged manifest, resource apk, package).
set -euo pipefail
T=$PWD/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
res=(-S src/main/res) pkgs=()
for a in "$T"/aar/*.aar "$T"/aar-test/*.aar; do rm -rf "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done
# Newer AAR values that aapt v1 rejects: the <id name=".."/> shorthand (savedstate >= 1.2, lifecycle >= 2.6)
# a format on a framework attr inside declare-styleable (constraintlayout 2.2), a fraction in a <dimen> (material 1.6).
find "$T"/aar/*/res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g; s#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g' \
  -e 's#<dimen (name="[^"]+")>([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" \1>\2</item>#g' {} +
# Resources for API levels above framework-res's (29) may name framework resources it lacks (material 1.6: values-v31).
for r in "$T"/aar/*/res/*-v[0-9]*; do v=${r##*-v}; [ "${v%%-*}" -gt 29 ] && rm -rf "$r"; done
# aapt v1 resolves @id/x only if x is declared before use (aapt2 doesn't care, e.g. material 1.6 layouts):
# declare every id from the AARs' R.txt in one extra overlay.
mkdir -p "$T/aar-ids/values"
{ echo '<resources>'; cat "$T"/aar/*/R.txt | awk '$2=="id"{print "<item type=\"id\" name=\""$3"\"/>"}' | sort -u; echo '</resources>'; } > "$T/aar-ids/values/ids.xml"
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
done
for d in "$T"/aar-test/*/; do
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/test-classes"; done
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res+=(-S "$T/aar-ids")
# MainActivity reads the bottom navigation bar's dimens and ids through com.ashokvarma.bottomnavigation.R (stubs/java).
pkgs+=(com.ashokvarma.bottomnavigation)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml "${res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
