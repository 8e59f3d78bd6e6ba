#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project folder; not run by hand.
# In:  build-list.txt              the part of src/main/java that is built (see its head)
#      target/aar/*.aar            put there by maven-dependency-plugin:copy-dependencies
# Out: target/src                  symlink tree of the listed files: the only compile source root
#      target/classes              classes of every AAR (classes.jar, libs/*.jar); the first copy of a class wins
#      target/generated-sources/r  R.java of the app, and of every AAR package and every package that uses its own R
#      target/app.ap_ and target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
# report.sh runs it with OUT (another output folder) and LIST (another list) to take the whole tree.
SRC=$PWD/src/main/java; T=$PWD/target; FW=/usr/share/android-framework-res/framework-res.apk
O=${OUT:-$T}; LIST=${LIST:-build-list.txt}
rm -rf "$O/src" "$O/generated-sources/r"
mkdir -p "$O/src" "$O/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# 1. the source subset: "a/b/**" a folder with its subfolders, "a/b" its files, "a/b/C.java" one file,
#    "- a/b/C.java reason" a file left out of a listed folder
link() { mkdir -p "$O/src/$(dirname "$1")"; ln -sf "$SRC/$1" "$O/src/$1"; }
while read -r p rest; do
  case "$p" in
    ""|\#*) ;;
    -) rm -f "$O/src/${rest%% *}" ;;
    */\*\*) (cd "$SRC" && find "${p%/\*\*}" -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do link "$f"; done ;;
    *.java|*.kt) [ -f "$SRC/$p" ] || { echo "build-list.txt: no file $p" >&2; exit 1; }; link "$p" ;;
    *) [ -d "$SRC/$p" ] || { echo "build-list.txt: no folder $p" >&2; exit 1; }
       (cd "$SRC" && find "$p" -maxdepth 1 -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do link "$f"; done ;;
  esac
done < "$LIST"
# a package whose files use their own R without importing one gets an R too
pkgs=" $(grep -RlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "$O/src" | xargs -r grep -LE '^import +[A-Za-z0-9_.]+\.R;?$' | xargs -r sed -n 's/^package  *\([A-Za-z0-9_.]*\).*/\1/p' | tr '\n' ' ' || true) "
# an R.java kept in the sources is replaced by a generated one
for r in $(cd "$O/src" && find . -name R.java); do rm "$O/src/$r"; r=$(dirname "${r#./}"); pkgs+="${r//\//.} "; done

[ -s "$T/fw-attrs.txt" ] || aapt dump resources "$FW" | sed -n 's#.* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$T/fw-attrs.txt"
res=(); assets=()                                 # 2. AARs: classes, res, assets, package names
for aar in "$T"/aar/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qn "$j" -d "$T/classes"; done
    # aapt (v1) reads no aapt2-era shorthand <id name=.../>, no format= on android: attrs, no attr twice in a styleable
    for v in "$d"/res/values*/*.xml; do [ -f "$v" ] && sed -i 's#><#>\n<#g' "$v"; done   # one tag a line
    if [[ $d == */org.apmem.tools.layouts-* ]]; then   # its styleables use attrs that no file declares
      sed -i -e 's#<attr name="\(debugDraw\|layout_newLine\)"/>#<attr name="\1" format="boolean"/>#' \
             -e 's#<attr name="\(weightDefault\|layout_weight\)"/>#<attr name="\1" format="float"/>#' "$d"/res/values/*.xml; fi
    for v in "$d"/res/values*/*.xml; do [ -f "$v" ] && awk '
      NR==FNR {fw["name=\"android:" $0 "\""]=1; next}
      /<declare-styleable/ {delete seen}
      /<attr [^>]*name="android:/ {gsub(/ format="[^"]*"/,""); match($0,/name="[^"]*"/)
        if (!(substr($0,RSTART,RLENGTH) in fw)) sub(/name="android:/,"format=\"reference|string|integer|boolean|color|float|dimension|fraction\" name=\"android_")}
      /<attr [^>]*\/>/ {match($0,/name="[^"]*"/); n=substr($0,RSTART,RLENGTH); if (n in seen) next; seen[n]=1}
      {gsub(/<id name=/,"<item type=\"id\" name="); print}' "$T/fw-attrs.txt" "$v" > "$v.tmp" && mv "$v.tmp" "$v"; done
    # nor a layout's reference to an id that a later view declares
    for v in "$d"/res/layout*/*.xml; do [ -f "$v" ] && sed -i 's#"@id/#"@+id/#g' "$v"; done
  fi
  # the old support library's resources repeat androidx's in clashing forms: its R comes from androidx's
  [[ $d != */com.android.support* ]] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  pkgs+="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) "
done
pkgs+=$(grep -RhoE '^import +[A-Za-z0-9_.]+\.R\b' "$O/src" | sed -E 's/^import +//; s/\.R$//' | tr '\n' ' ' || true)
# and every package whose R the code names in full (a.b.R.color.x)
pkgs+=" $(grep -RhoE '(^|[^A-Za-z0-9_.])([a-z][A-Za-z0-9_]*\.)+R\.[a-z]+\.' "$O/src" | sed -E 's/^[^a-z]*//; s/\.R\.[a-z]+\.$//' | sort -u | tr '\n' ' ' || true)"
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
extra=$(printf '%s\n' $pkgs | grep -vxE "android|$app" | sort -u)

[ -d src/main/assets ] && assets=(-A src/main/assets "${assets[@]}")
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${res[@]}" "${assets[@]}" -J "$O/generated-sources/r" -F "$O/app.ap_"   # 3. R.java + binary resources
# the app's own Manifest class (its permissions' names) stands in the tree: aapt's copy of the declared ones goes
[ -f "src/main/java/${app//.//}/Manifest.java" ] && rm -f "$O/generated-sources/r/${app//.//}/Manifest.java"
# 4. the app's R in full (javadoc dropped, its nested classes left open); every other package's R extends it, so its
#    fields are the app's (the same ids, constants still) without a copy of all of them in each package
A=$O/generated-sources/r/${app//.//}/R.java
awk '/\/\*\*/{c=1} !c{sub(/public static final class/,"public static class"); print} /\*\//{c=0}' "$A" > "$A.t" && mv "$A.t" "$A"
types=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$A")
for p in $extra; do
  mkdir -p "$O/generated-sources/r/${p//.//}"
  { echo "package $p;"; echo; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends $app.R.$t {}"; done; echo "}"; } > "$O/generated-sources/r/${p//.//}/R.java"
done

[ "$O" != "$T" ] || cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$app
P
