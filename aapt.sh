#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and makes R with aapt.
# Usage: aapt.sh AAR_DIR CLASSES_DIR R_DIR AP_FILE FRAMEWORK_RES
set -e
aars=$1 classes=$2 rdir=$3 ap=$4 framework=$5
root=$(cd "$(dirname "$0")" && pwd)
res='' pkgs='aidl.xiaowu.com.publishlib:com.eldaren.video:com.eldaren.projection:com.renrifen.filedownloadrecord'
cd "$aars"
for a in *.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir "$d" && unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$classes" -x 'META-INF/*'; fi
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res="$res -S $PWD/$d/res"
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
cd "$root"
mkdir -p src/main/assets "$rdir"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $res --auto-add-overlay \
  -A src/main/assets -I "$framework" -J "$rdir" -F "$ap" --extra-packages "$pkgs"
