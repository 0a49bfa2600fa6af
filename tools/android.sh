#!/usr/bin/env bash
# Build step (run by the pom): unpacks the AARs that Maven copied into target/aar-files, puts their
# classes into target/classes (SmartRefreshLayout jetified first), then makes the R classes and the
# resource package that Robolectric loads, from src/main/res and the AARs' res, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  unzip -q -o "$f" -d "$d"
  if [ "$(basename "$d")" = refresh-layout-kernel ]; then
    java -cp "$T/jetifier/*" tools/Jetify.java "$d/classes.jar"
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
  done
done
rm -rf "$T/libres" "$T/generated-sources/r" && mkdir -p "$T/libres" "$T/generated-sources/r"
args=() packages=()
for aar in "$T"/aars/*/; do
  name=$(basename "$aar")
  [ -f "$aar/AndroidManifest.xml" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  [ -d "$aar/res" ] || continue
  # aapt reads API 29 resources: copy the library res without what it cannot read.
  cp -r "$aar/res" "$T/libres/$name"
  find "$T/libres/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)$' -exec rm -rf {} +
  find "$T/libres/$name" -name '*.xml' -exec sed -i \
    -e '/<attr name="android:lStar"\/>/d' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
    -e 's/"@id\//"@+id\//g' -e 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' {} +
  args+=(-S "$T/libres/$name")
done
module_packages=com.belvatia.module_base:com.belvatia.net:com.belvatia.common:com.belvatia.im:com.belvatia.user:com.belvatia.msg:com.belvatia.find:com.belvatia.contact:com.hyphenate.easeui:com.tencent.qcloud.tuikit.tuichat:com.tencent.qcloud.tuikit.tuiconversation
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$module_packages:$extra" \
  -F "$T/resources.ap_"
# androidx.core reads the framework attribute android:lStar (API 31), which API 29's aapt cannot
# declare: its index points at core's own lStar attribute, which no resource here sets.
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
