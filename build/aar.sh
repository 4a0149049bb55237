#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar onto the class path (target/classes) and links
# the app's resources with theirs through Debian's aapt into R classes and target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r && mkdir -p $T/aar-x $T/classes $T/generated-sources/r
res=() pkgs=com.calbenia.base_view
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 can't read some newer resource syntax: rewrite the unpacked copies
    rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v3[0-9]
    find "$d/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/"@id\//"@+id\//g' \
      -e 's/<dimen name="([^"]*)">([0-9.]+)%<\/dimen>/<item name="\1" type="dimen" format="fraction">\2%<\/item>/g'
    find "$d/res" -path '*values*' -name '*.xml' -print0 | xargs -0 perl -0pi -e \
      's{(<declare-styleable.*?</declare-styleable>)}{ my $s=$1; $s =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s =~ s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g; $s }gse'
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
# stand-in libraries' resources are linked like a library's
[ -d stubs/res ] && res+=(-S stubs/res)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" "${assets[@]}" --extra-packages "$pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_
# the first commit keeps its own Manifest class
rm -f $T/generated-sources/r/com/calbenia/citywindow/Manifest.java
