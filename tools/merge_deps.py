#!/usr/bin/env python3
"""For tools/merge.sh: the files that cannot compile once the given files are dropped, because they import a class
that only dropped files declare (an unresolved import is an error in javac and kotlinc alike).
Usage: merge_deps.py ALIVE BAD   (lists of paths under src/main/java) -> prints BAD plus its importers, transitively."""
import os, re, sys
SRC = "src/main/java"
alive = [l.strip() for l in open(sys.argv[1]) if l.strip()]
bad = {l.strip() for l in open(sys.argv[2]) if l.strip()}
decl = {}                                     # fully qualified name -> files of src that declare it
def add(name, path): decl.setdefault(name, set()).add(path)
def text(p): return open(os.path.join(SRC, p), errors="replace").read()
for p in alive:
    d = os.path.dirname(p).replace("/", ".")
    if p.endswith(".java"):
        add(d + "." + os.path.basename(p)[:-5], p)
    else:
        t = text(p); m = re.search(r"^package\s+([\w.]+)", t, re.M); pk = m.group(1) if m else ""
        for n in re.findall(r"^\s*(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inline|value|fun)\s+)*(?:class|object|interface)\s+(\w+)", t, re.M):
            add(pk + "." + n, p)
        m = re.search(r'@file:JvmName\("(\w+)"\)', t)
        add(pk + "." + (m.group(1) if m else os.path.basename(p)[:-3] + "Kt"), p)
for d, _, fs in os.walk("stubs"):               # a class that a stand-in declares too stays declared
    for f in fs:
        if f.endswith(".java"): add(os.path.relpath(os.path.join(d, f[:-5]), "stubs").replace("/", "."), "stubs")
importers = {}                                # file -> files that import a class it declares
for p in alive:
    for imp in re.findall(r"^import\s+(?:static\s+)?([\w.]+)", text(p), re.M):
        parts = imp.split(".")
        for i in range(len(parts), 1, -1):
            q = ".".join(parts[:i])
            if q in decl:
                if len(decl[q]) == 1: importers.setdefault(next(iter(decl[q])), set()).add(p)
                else: importers.setdefault(frozenset(decl[q]), set()).add(p)
                break
out = set(bad); todo = list(bad); changed = True
while changed:
    changed = False
    while todo:
        f = todo.pop()
        for q in importers.get(f, ()):
            if q not in out: out.add(q); todo.append(q); changed = True
    for k, users in importers.items():          # a class declared twice is gone when both files are
        if isinstance(k, frozenset) and k <= out:
            for q in users:
                if q not in out: out.add(q); todo.append(q); changed = True
print("\n".join(sorted(out)))
