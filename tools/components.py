#!/usr/bin/env python3
"""Lists the app's own activities and services that are in the build (target/src, compiled in target/classes) and
writes them into src/main/AndroidManifest.xml between the components markers. Run after `mvn compile`."""
import os, re, struct

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CLASSES, SRC = os.environ.get("CLASSES", os.path.join(ROOT, "target/classes")), os.environ.get("SRC", os.path.join(ROOT, "target/src"))
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
KINDS = {"android/app/Activity": "activity", "android/app/Service": "service"}
cache = {}

def header(name):
    """(access flags, super class name) of a class in target/classes, None when it isn't there."""
    if name in cache: return cache[name]
    path = os.path.join(CLASSES, name + ".class"); info = None
    if os.path.exists(path):
        data = open(path, "rb").read(); pool = [None]; i = 10; n = struct.unpack(">H", data[8:10])[0]
        while len(pool) < n:
            tag = data[i]
            if tag == 1:
                ln = struct.unpack(">H", data[i + 1:i + 3])[0]; pool.append(data[i + 3:i + 3 + ln].decode("utf8", "replace")); i += 3 + ln
            elif tag in (5, 6): pool += [None, None]; i += 9
            elif tag in (7, 8, 16, 19, 20): pool.append(struct.unpack(">H", data[i + 1:i + 3])[0]); i += 3
            elif tag == 15: pool.append(None); i += 4
            else: pool.append(None); i += 5
        access, _, sup = struct.unpack(">HHH", data[i:i + 6])
        info = (access, pool[pool[sup]] if sup else None)
    cache[name] = info
    return info

def kind(name):
    seen = name
    while seen:
        if seen in KINDS: return KINDS[seen]
        h = header(seen); seen = h[1] if h else None
    return None

found = []
for d, _, files in os.walk(SRC, followlinks=True):
    for f in files:
        if not f.endswith((".java", ".kt")): continue
        name = os.path.relpath(os.path.join(d, f[:f.rindex(".")]), SRC)
        h = header(name)
        if h and h[0] & 0x0001 and not h[0] & 0x0600:   # public, not abstract, not an interface
            k = kind(name)
            if k: found.append((k, name.replace("/", ".")))
text = open(MANIFEST).read()
named = re.sub(r"<!-- components: tools/components.py -->.*?<!-- /components -->", "", text, flags=re.S)
lines = ['        <%s android:name="%s" />' % (k, n) for k, n in sorted(found) if '"%s"' % n not in named]
text = re.sub(r"(<!-- components: tools/components.py -->\n).*?(<!-- /components -->)",
              lambda m: m.group(1) + "".join(l + "\n" for l in lines) + "        " + m.group(2), text, flags=re.S)
open(MANIFEST, "w").write(text)
print(len(lines), "components")
