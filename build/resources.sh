#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (the
# androidx.test ones to target/test-classes), their resources are compiled with the app's by
# Debian's aapt into target/resources.ap_, and the libraries' R classes into
# target/generated-sources/aapt. The app's own R.java is kept by hand in src/main/java.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=target
rm -rf $t/aar $t/generated-sources/aapt
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/aapt
packages=()
resdirs=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  case $(basename "$aar") in
    monitor-*|espresso-idling-resource-*) out=$t/test-classes ;;
    *) out=$t/classes ;;
  esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ "$out" = $t/classes ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    resdirs+=(-S "$d/res")
  fi
done
python3 build/fixres.py $t/aar/*/res
# framework-res 29 has no "microphone" foreground service type (API 30): aapt gets the manifest
# without it, while Robolectric reads src/main/AndroidManifest.xml as it is.
sed 's/ android:foregroundServiceType="[^"]*"//' src/main/AndroidManifest.xml > $t/aar/AndroidManifest.xml
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M $t/aar/AndroidManifest.xml \
  -I "$framework" -J $t/generated-sources/aapt -F $t/resources.ap_ \
  -S src/main/res "${resdirs[@]}" --custom-package "${packages[0]}" --extra-packages "$extra"
