#!/usr/bin/env python3
"""For tools/merge.sh (run in the merge copy): the registries that the start needs (the route table, RelationRegistry,
EventConfig, DialogRegistry) are not dropped for one line that names a file the pass drops: that line goes instead (an error line,
or the import of a class that only dropped files declare), and is logged to M/registry-lines.txt.
Usage: keep_registries.py M BAD LOG   (BAD is rewritten without the registries; prints what merge_deps.py then
drops, as merge.sh's drop() takes it)"""
import os, re, subprocess, sys
M, BAD, LOG = sys.argv[1:4]
SRC = "src/main/java"
GUARD = {"app/router/config/RouteRegistry.java", "app/bridge/registry/RelationRegistry.java",
         "com/dortefen/ralsavex/framework/event/EventConfig.java", "app/dialog/config/DialogRegistry.java"}
bad = [l.strip() for l in open(BAD) if l.strip()]
rec = open(os.path.join(M, "registry-lines.txt"), "a")


def cut(g, numbers):
    lines = open(os.path.join(SRC, g)).read().split("\n")
    for n in sorted(numbers):
        rec.write(f"{g}:{n}: {lines[n - 1].strip()}\n")
        lines[n - 1] = ""
    open(os.path.join(SRC, g), "w").write("\n".join(lines))


for g in GUARD & set(bad):
    cut(g, {int(n) for n in re.findall(r"^(?:\S*/)?src/main/java/%s:(\d+): error" % re.escape(g), open(LOG).read(), re.M)})
    bad.remove(g)
while True:
    open(BAD, "w").write("".join(b + "\n" for b in bad))
    gone = set(subprocess.run([sys.executable, os.path.join(os.path.dirname(__file__), "merge_deps.py"),
                               os.path.join(M, "alive"), BAD], capture_output=True, text=True).stdout.split())
    hit = GUARD & gone
    if not hit:
        break
    cuts = 0
    for g in hit:
        lines = open(os.path.join(SRC, g)).read().split("\n")
        n = {i + 1 for i, l in enumerate(lines) if re.match(r"import\s+([\w.]+)\s*;", l) and
             {re.match(r"import\s+([\w.]+)", l).group(1).replace(".", "/") + e for e in (".java", ".kt")} & gone}
        cut(g, n)
        cuts += len(n)
    if not cuts:
        break                                 # dropped for another reason: merge.sh's check says so
print("\n".join(sorted(gone)))
