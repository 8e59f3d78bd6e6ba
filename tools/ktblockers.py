#!/usr/bin/env python3
"""Which files with errors keep the given .kt/.java files out of the build: follows the imports and the
same-package names of each file to the .kt/.java files that declare them, and prints those that have errors in the
logs (kotlinc over all .kt, javac over all .java), with their error counts. Usage: ktblockers.py LOG,LOG file..."""
import os, re, sys, collections
SRC = "src/main/java"
decl = {}                                    # fully qualified name -> .kt path
pkg_of = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith(".java"):
            p = os.path.join(d, f); pk = os.path.relpath(d, SRC).replace("/", ".")
            pkg_of[p] = pk; decl.setdefault(pk + "." + f[:-5], p)
        if f.endswith(".kt"):
            p = os.path.join(d, f); t = open(p, errors="replace").read()
            m = re.search(r"^package\s+([\w.]+)", t, re.M); pk = m.group(1) if m else ""
            pkg_of[p] = pk
            for n in re.findall(r"^\s*(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inline|value|fun)\s+)*(?:class|object|interface)\s+(\w+)", t, re.M):
                decl.setdefault(pk + "." + n, p)
            m = re.search(r'@file:JvmName\("(\w+)"\)', t)
            decl.setdefault(pk + "." + (m.group(1) if m else f[:-3] + "Kt"), p)
            decl.setdefault(pk + "." + f[:-3], p)
bad = collections.Counter()
for log in sys.argv[1].split(","):
    for line in open(log, errors="replace"):
        m = re.match(r"^(src/main/java/\S+?\.(?:kt|java)):\d+(?::\d+)?: error", line)
        if m: bad[m.group(1)] += 1
def deps(p):
    t = open(p, errors="replace").read()
    m = re.search(r"^package\s+([\w.]+)", t, re.M); pk = m.group(1) if m else ""
    out = set()
    for imp in re.findall(r"^import\s+([\w.]+)", t, re.M):
        parts = imp.split(".")
        for i in range(len(parts), 0, -1):
            q = ".".join(parts[:i])
            if q in decl: out.add(decl[q]); break
    for n in set(re.findall(r"\b([A-Z]\w+)\b", t)):
        if pk + "." + n in decl: out.add(decl[pk + "." + n])
    return out
seen, todo = set(), [os.path.join(SRC, a) if not a.startswith(SRC) else a for a in sys.argv[2:]]
while todo:
    p = todo.pop()
    if p in seen or not os.path.exists(p): continue
    seen.add(p); todo += list(deps(p))
rows = sorted(((bad[p], p) for p in seen if bad[p]), reverse=True)
for n, p in rows: print(n, p)
print(len(rows), "files with errors,", sum(n for n, _ in rows), "errors, in a closure of", len(seen), "files")
