#!/bin/bash
# The whole-tree report: compiles every .java (javac) and every .kt (kotlinc) under src/main/java, in the
# build or not, against the same libraries, stand-ins and R classes, and prints the errors of each part of
# ../shared/plan/part_files.tsv, the total, and how many first-commit files are in the build.
# Needs one build first (mvn -q compile) for target/classes and target/cp.txt.
#   bash report.sh            both compilers          bash report.sh java|kt    one of them (java: the last run's Kotlin)
# Errors land in target/report/{java,kt}.log; a part's files: grep its part number in target/report/files.tsv.
set -euo pipefail
cd "$(dirname "$0")"; R=$PWD/target/report; PLAN=../shared/plan/part_files.tsv
[ -s target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
mkdir -p "$R"
(cd src/main/java && ls -d */ | sed 's#/$#/**#') > "$R/all.txt"
if OUT=$R/next LIST=$R/all.txt bash android.sh >/dev/null 2>&1; then   # R of every package the whole tree uses
  rm -rf "$R/generated-sources" && mv "$R/next/generated-sources" "$R/"
else echo "android.sh failed (resources?): the R classes of the last run are used"; fi
CP=$PWD/target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)
# the repeats that build-out.txt leaves out: a .java repeat of a .kt class would stand in its place, for both compilers
grep -P '\ta repeat of' build-out.txt | cut -f1 > "$R/repeats"
what=${1:-both}
if [ "$what" != java ]; then
  M=~/.m2/repository/org/jetbrains; K=$(ls $M/kotlin/kotlin-compiler/2.1.0/*.jar $M/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar \
    $M/kotlin/kotlin-script-runtime/2.1.0/*.jar $M/kotlin/kotlin-reflect/1.6.10/*.jar $M/intellij/deps/trove4j/1.0.20200330/*.jar \
    $M/annotations/13.0/*.jar $M/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/*.jar | paste -sd:)
  find src/main/java stubs -name '*.kt' > "$R/kt.txt"   # the stand-ins' Kotlin too: -Xjava-source-roots reads Java only
  # the Java that kotlinc reads: all but the repeats that build-out.txt leaves out (a .java repeat of a .kt class
  # would make the .kt a redeclaration)
  rm -rf "$R/jsrc"; mkdir -p "$R/jsrc"
  (cd src/main/java && find . -name '*.java' | sed 's#^\./##' | grep -vxFf "$R/repeats" \
    | cpio -pdm --quiet "$R/jsrc")
  kc() { java -Xmx16g -cp "$K" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
    -Xnullability-annotations=@android.annotation:warn -cp "$CP" -Xjava-source-roots="$R/jsrc,stubs,$R/generated-sources/r" \
    -d "$R/ktok.next" "$@"; }
  rm -rf "$R/ktok.next"; kc @"$R/kt.txt" > "$R/kt.log" 2>&1 || true
  # the .kt that compile together (drop the files with errors, repeat): their classes go on javac's class path,
  # so that Java calling them is not counted as failing
  cp "$R/kt.log" "$R/ktok.log"; cp "$R/kt.txt" "$R/ktok.txt"; n=0
  while grep -q ': error' "$R/ktok.log" && [ $((n++)) -lt 30 ]; do
    grep -oP '^src/main/java/[^:]+\.kt(?=:\d+:\d+: error)' "$R/ktok.log" | sort -u > "$R/bad"
    grep -vxFf "$R/bad" "$R/ktok.txt" > "$R/k2"; mv "$R/k2" "$R/ktok.txt"
    rm -rf "$R/ktok.next"; kc @"$R/ktok.txt" > "$R/ktok.log" 2>&1 || true
    echo "$(wc -l < "$R/ktok.txt") .kt compile together"
  done
  if [ -d "$R/ktok.next" ]; then rm -rf "$R/ktok"; mv "$R/ktok.next" "$R/ktok"; fi   # check.sh reads ktok meanwhile
fi
if [ "$what" != kt ]; then
  # all but the repeats
  { find src/main/java stubs -name '*.java' | grep -vxFf <(sed 's#^#src/main/java/#' "$R/repeats")
    find "$R/generated-sources/r" -name R.java; } > "$R/java.txt"
  rm -rf "$R/jout"; mkdir -p "$R/jout"
  javac -J-Xmx16g -encoding UTF-8 -proc:none -nowarn -implicit:none -XDshould-stop.ifError=FLOW -Xmaxerrs 1000000 \
    -cp "$R/ktok:$CP" -d "$R/jout" @"$R/java.txt" > "$R/java.log" 2>&1 || true
fi
python3 - "$R" "$PLAN" <<'PY'
import sys, re, os, collections
R, plan = sys.argv[1], sys.argv[2]
part = {}
for line in open(plan):
    p, f = line.split("\t")[:2]
    if p != "part": part[f] = p
err = collections.Counter()
pat = re.compile(r"^(?:.*?src/main/java/)([^:]+\.(?:java|kt)):\d+(?::\d+)?: error:")
for log in ("java.log", "kt.log"):
    path = os.path.join(R, log)
    if os.path.exists(path):
        for line in open(path, errors="replace"):
            m = pat.match(line)
            if m: err[m.group(1)] += 1
by_part = collections.Counter(); files_with = collections.Counter(); files = collections.Counter()
for f, p in part.items():
    files[p] += 1
    if err[f]: by_part[p] += err[f]; files_with[p] += 1
with open(os.path.join(R, "files.tsv"), "w") as out:
    for f, n in sorted(err.items()): out.write(f"{part.get(f, '-')}\t{n}\t{f}\n")
built = set()
for root, _, names in os.walk("target/src"):
    for n in names: built.add(os.path.relpath(os.path.join(root, n), "target/src"))
print("part\tfiles\tfiles_with_errors\terrors")
for p in sorted(files, key=int):
    print(f"{p}\t{files[p]}\t{files_with[p]}\t{by_part[p]}")
print(f"total\t{sum(files.values())}\t{sum(files_with.values())}\t{sum(err.values())}")
print(f"first-commit files in the build: {len(built & set(part))} of {len(part)}")
PY
