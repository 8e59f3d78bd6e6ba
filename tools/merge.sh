#!/bin/bash
# The merge: finds the files of src/main/java that compile together, Kotlin and Java, writes build-list.txt from them
# and runs `mvn -B verify`. It works in a copy of the tree (W, default ../wt) so that the tree may change meanwhile.
#   bash tools/merge.sh [W]          logs and lists: W/target/merge (ktlog.R.N, jlog.R.N: round R, pass N)
# Files that build-out.txt names stay out. A pass drops the files with errors and every file that imports a class
# that only dropped files declare (tools/merge_deps.py); Kotlin and Java alternate until neither drops a file.
set -euo pipefail
TREE=$(cd "$(dirname "$0")/.." && pwd); W=$(mkdir -p "${1:-$TREE/../wt}" && cd "${1:-$TREE/../wt}" && pwd)
XMX=${MERGE_XMX:-13g}
rsync -a --delete --exclude /.git --exclude /target "$TREE"/ "$W"/
cd "$W"; rm -rf target; M=$W/target/merge; mkdir -p "$M"
# the unpacked AARs (gen_res.py reads their R.txt), and their classes alone in target/classes (no app classes)
[ -d "$TREE/target/aar" ] || (cd "$TREE" && mvn -B -q generate-sources > /dev/null)
rsync -a "$TREE/target/aar" target/
for j in target/aar/*/classes.jar target/aar/*/libs/*.jar; do [ -f "$j" ] && unzip -qn "$j" -d target/classes; done
python3 tools/gen_res.py > "$M/gen_res.log"
(cd src/main/java && ls -d */ | sed 's#/$#/**#') > "$M/all.txt"
LIST=$M/all.txt mvn -B -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt > "$M/mvn-gen.log"
CP=$W/target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)
R=$W/target/generated-sources/r
mk=~/.m2/repository/org/jetbrains; K=$(ls $mk/kotlin/kotlin-compiler/2.1.0/*.jar $mk/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar \
  $mk/kotlin/kotlin-script-runtime/2.1.0/*.jar $mk/kotlin/kotlin-reflect/1.6.10/*.jar $mk/intellij/deps/trove4j/1.0.20200330/*.jar \
  $mk/annotations/13.0/*.jar $mk/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*.jar | paste -sd:)
cut -f1 build-out.txt | grep -v '^#' > "$M/out.txt" || true
(cd src/main/java && find . -name '*.java' ! -name R.java | sed 's#^\./##' | grep -vxFf "$M/out.txt" | sort) > "$M/J"   # R: generated
(cd src/main/java && find . -name '*.kt' | sed 's#^\./##' | grep -vxFf "$M/out.txt" | sort) > "$M/K"
bad() { grep -oP "^(?:$W/)?src/main/java/\K[^:]+\.(java|kt)(?=:\d+(:\d+)?: error)" "$1" | sort -u || true; }
drop() {  # drop BADFILE LOG: removes the files it names and their importers from J and K; prints how many went
  cat "$M/J" "$M/K" > "$M/alive"; python3 "$W/tools/keep_registries.py" "$M" "$1" "$2" > "$M/gone"
  grep -vxFf "$M/gone" "$M/J" > "$M/J.t" || true; mv "$M/J.t" "$M/J"
  grep -vxFf "$M/gone" "$M/K" > "$M/K.t" || true; mv "$M/K.t" "$M/K"; wc -l < "$M/gone"; }
stubfail() {  # a stand-in with errors leaves the copy (stubs/ is compiled whole); the pass runs again
  for s in $(grep -oP '^stubs/[^:]+(?=:\d+(:\d+)?: error)' "$1" | sort -u); do echo "stand-in with errors left out: $s"; rm "$s"; echo x >> "$M/bad"; done; }
round=0
while :; do
  round=$((round+1)); pass=0
  while :; do   # Kotlin: the .kt files (and the stand-ins' .kt) against the Java still in
    pass=$((pass+1)); rm -rf "$M/jsrc" "$M/kt"; mkdir -p "$M/jsrc"
    (cd src/main/java && cpio -pdml --quiet "$M/jsrc" < "$M/J")
    { sed 's#^#src/main/java/#' "$M/K"; find stubs -name '*.kt'; } > "$M/kargs"
    rc=0; java -Xmx$XMX -cp "$K" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
      -Xnullability-annotations=@android.annotation:warn -cp "$CP" -Xjava-source-roots="$M/jsrc,stubs,$R" \
      -d "$M/kt" @"$M/kargs" > "$M/ktlog.$round.$pass" 2>&1 || rc=$?
    bad "$M/ktlog.$round.$pass" > "$M/bad"; stubfail "$M/ktlog.$round.$pass"
    if [ ! -s "$M/bad" ]; then
      [ $rc = 0 ] || { echo "kotlinc failed without errors in a file (memory?): $M/ktlog.$round.$pass"; exit 1; }; break; fi
    echo "round $round kotlin pass $pass: $(wc -l < "$M/bad") with errors, $(drop "$M/bad" "$M/ktlog.$round.$pass") dropped, $(wc -l < "$M/K") .kt left"
  done
  [ $round -gt 1 ] && [ $pass = 1 ] && break   # Kotlin dropped nothing: the Java of the last round stands
  pass=0
  while :; do   # Java: the .java files, the stand-ins and R, with the Kotlin classes on the class path
    pass=$((pass+1)); rm -rf "$M/jout"; mkdir -p "$M/jout"
    { sed 's#^#src/main/java/#' "$M/J"; find stubs -name '*.java'; find "$R" -name R.java; } > "$M/jargs"
    rc=0; javac -J-Xmx$XMX -encoding UTF-8 -proc:none -nowarn -implicit:none -XDshould-stop.ifError=FLOW -Xmaxerrs 1000000 \
      -cp "$M/kt:$CP" -d "$M/jout" @"$M/jargs" > "$M/jlog.$round.$pass" 2>&1 || rc=$?
    bad "$M/jlog.$round.$pass" > "$M/bad"; stubfail "$M/jlog.$round.$pass"
    if [ ! -s "$M/bad" ]; then
      [ $rc = 0 ] || { echo "javac failed without errors in a file: $M/jlog.$round.$pass"; exit 1; }; break; fi
    echo "round $round java pass $pass: $(wc -l < "$M/bad") with errors, $(drop "$M/bad" "$M/jlog.$round.$pass") dropped, $(wc -l < "$M/J") .java left"
  done
  [ $pass = 1 ] && break       # Java dropped nothing: the Kotlin of this round stands
done
echo "closure: $(wc -l < "$M/J") .java and $(wc -l < "$M/K") .kt"
for k in app/router/config/RouteRegistry.java app/bridge/registry/RelationRegistry.java app/dialog/config/DialogRegistry.java com/dortefen/ralsavex/ZZApplicationDelegate.java \
    com/dortefen/ralsavex/app/ZZApplicationLifeCycle.java; do
  grep -qxF "$k" "$M/J" || grep -qxF "${k%.java}.kt" "$M/K" || { echo "the closure lost $k (the start needs it): see $M/jlog.*"; exit 1; }; done
python3 - "$M" <<'PY'
import os, sys, collections
M = sys.argv[1]; SRC = "src/main/java"
alive = set(open(f"{M}/J").read().split()) | set(open(f"{M}/K").read().split())
why = {}
for l in open("build-out.txt"):
    if l.strip() and not l.startswith("#"):
        p, _, r = l.rstrip("\n").partition("\t"); why[p] = r
head = [l for l in open("build-list.txt") if l.startswith("#")]
by_dir = collections.defaultdict(list)
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith((".java", ".kt")): by_dir[os.path.relpath(d, SRC)].append(f)
out = head[:]
for d in sorted(by_dir):
    fs = sorted(by_dir[d]); ins = [f for f in fs if f"{d}/{f}" in alive]
    if not ins: continue
    if len(ins) * 2 >= len(fs):
        out.append(d + "\n")
        out += [f"- {d}/{f}  {why.get(f'{d}/{f}', 'does not compile yet')}\n" for f in fs if f not in ins]
    else: out += [f"{d}/{f}\n" for f in ins]
open("build-list.txt", "w").writelines(out)
PY
mvn -B verify > "$M/verify.log" 2>&1 && echo "verify rc=0" || { echo "verify failed: $M/verify.log"; exit 1; }
