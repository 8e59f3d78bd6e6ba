#!/bin/bash
# Compiles the given .java files (or a part number of ../shared/plan/part_files.tsv) with the whole tree
# on the source path, and prints only the errors in those files. Needs one `bash report.sh java` first
# (for target/report's R classes). Usage: bash check.sh 2 | bash check.sh a/b/C.java ...
set -uo pipefail
cd "$(dirname "$0")"; R=$PWD/target/report
if [[ ${1:-} =~ ^[0-9]+$ ]]; then files=$(awk -F'\t' -v p="$1" '$1==p && $2 ~ /\.java$/ {print $2}' ../shared/plan/part_files.tsv)
else files="$*"; fi
CP=$R/ktok:$PWD/target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)
files=$(for f in $files; do [ -f "src/main/java/$f" ] && echo "$f"; done)   # a merged A.N file is gone
tmp=$(mktemp -d); printf 'src/main/java/%s\n' $files > "$tmp/list"
javac -J-Xmx${CHECK_XMX:-3g} -encoding UTF-8 -proc:none -nowarn -implicit:none -XDshould-stop.ifError=FLOW -Xmaxerrs 1000000 \
  -sourcepath src/main/java:stubs:$R/generated-sources/r -cp "$CP" -d "$tmp/out" @"$tmp/list" > "$tmp/log" 2>&1
python3 - "$tmp/log" $files <<'PY'
import sys, re
want = set(sys.argv[2:]); keep = False; n = 0
for line in open(sys.argv[1], errors="replace"):
    m = re.match(r"^src/main/java/(\S+?\.java):\d+: error:", line)
    if m: keep = m.group(1) in want; n += keep
    elif re.match(r"^\d+ errors?$", line): keep = False
    elif line.startswith("Note:"): keep = False
    if keep: sys.stdout.write(line)
print(f"{n} errors in {len(want)} files")
PY
rm -rf "$tmp"
