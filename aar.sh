#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks each AAR listed in target/aars.txt, puts its classes on
# the class path (test-scoped ones on the test class path) and makes R and target/resources.ap_ with aapt.
set -euo pipefail
t=target; rm -rf $t/aar; mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=(); pkgs=()
while read -r line; do
  [[ $line == *:aar:* ]] || continue
  spec=${line%%.aar*}; file=/${spec#*:/}.aar; scope=$(cut -d: -f5 <<<"${line// /}")
  name=$(basename "$file" .aar); dir=$t/aar/$name
  unzip -qo "$file" -d "$dir"
  out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done < $t/aars.txt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
