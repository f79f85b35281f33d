#!/usr/bin/env bash
# Run by the pom (generate-sources). Unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class path (rewriting android.support references to androidx with jarjar), and
# runs Debian's aapt over the app's and the libraries' resources: R for the app and for each
# library, and target/resources.ap_, the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target X=target/aar/x GEN=target/generated-sources/r IDS=target/aar/ids
APP=com.albeza.albeza_v2_hksmw
rm -rf "$X" "$GEN" "$IDS"; mkdir -p "$X" "$GEN" "$IDS/values" $T/classes $T/test-classes

unpack() { # aar, classes dir
  local d=$X/$(basename "$1" .aar) j
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    if unzip -p "$j" | grep -ac 'android/support/' >/dev/null; then  # -c reads it all: -q would end the pipe early, and pipefail then calls the jar clean
      java -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process build/jarjar-rules.txt "$j" "$j.x" >/dev/null
      mv "$j.x" "$j"
      unzip -p "$j" | grep -qa 'android/support/[a-z0-9/]*[A-Z]' && echo "res.sh: warning: android.support left in $j"
    fi
    unzip -qo "$j" -d "$2" -x 'META-INF/*'
  done
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/test/*.aar; do [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/test-classes; done

# Old aapt and resources written for aapt2: plain <item type="id">, no format= on android: attrs
# inside styleables, and no android:lStar (API 31, unknown to API 29's framework-res).
find "$X" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' \
  -e '/<attr name="android:lStar"[[:space:]]*\/>/d' -e 's#[[:space:]]android:lStar="[^"]*"##g'

# Every @+id/ of the app and the AARs declared up front: old aapt can't resolve forward @id/ uses.
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$X"/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"

libres=(); for d in "$X"/*/res; do libres+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${libres[@]}" -S "$IDS" \
  -J "$GEN" --custom-package "$APP" --output-text-symbols $T -F $T/resources.ap_

# Each library's R from its own R.txt, with the values the app's R.txt gives them.
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP" ] && [ ! -f "$GEN/${pkg//.//}/R.java" ] || continue
  mkdir -p "$GEN/${pkg//.//}"
  awk 'NR==FNR { v[$2" "$3]=$0; next } ($2" "$3) in v { print v[$2" "$3] }' $T/R.txt "$d/R.txt" | sort -s -k2,2 |
  awk -v pkg="$pkg" 'BEGIN { print "package " pkg ";\npublic final class R {" }
    $2 != t { if (t != "") print "  }"; t = $2; print "  public static final class " t " {" }
    { n = $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); print "    public static " ($0 ~ /^\{/ ? "int[] " : "int ") n " = " $0 ";" }
    END { if (t != "") print "  }"; print "}" }' > "$GEN/${pkg//.//}/R.java"
done
