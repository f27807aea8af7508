#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) from the project dir, after dependency:copy-dependencies
# has copied every <type>aar</type> dependency (incl. Robolectric's androidx.test ones) to target/aar/.
# 1. unpacks each AAR; its classes.jar (+ libs/*.jar) goes into target/classes = compile + test class path
#    (Robolectric's androidx.test.* AARs into target/test-classes = test class path only)
# 2. aapt v1: R.java for the app and for every library package, plus target/resources.ap_
# (com.priverel.poc gets its own R too: com.priverel.utils.RingControl reads R.raw.anpuring)
# 3. runs aidl on src/main/aidl
# 4. writes Robolectric's com/android/tools/test_config.properties onto the test class path
set -euo pipefail; shopt -s nullglob
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target; GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=(); pkgs=()
for f in "$T"/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  case ${d##*/} in androidx.test.*) unzip -qo "$d/classes.jar" -d "$T/test-classes"; continue ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$T/classes"; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt v1 lacks the <id name=".."/> shorthand (lifecycle, savedstate): rewrite as <item type="id" .../>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$FW" -J "$GEN" -F "$T/resources.ap_" --extra-packages "$(printf '%s\n' com.priverel.poc "${pkgs[@]}" | sort -u | paste -sd: -)"
# AIDL interfaces (com.priverel.video.bean.ICallSessionMonitor) into the same generated source root
for f in $(find src/main/aidl -name '*.aidl'); do aidl -o "$GEN" -I src/main/aidl "$f"; done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.fenrilix.yinjiangjihuai
PROPS
