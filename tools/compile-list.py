#!/usr/bin/env python3
"""Rewrites compile-list.txt: the first-commit sources (below src/main/java) that are not yet in the build.

It compiles the whole tree with the build itself (Kotlin first, with the Java sources in view, then javac),
prints the errors by file (also to target/compile-report.txt), and leaves out each file with errors and
each file that names a class, function or object declared in a file left out, until what is left compiles.
The list only shrinks: a first-commit file that the new list would add to the old one is named as a regression.

  python3 tools/compile-list.py           whole tree, rewrites compile-list.txt
  python3 tools/compile-list.py --keep    starts from the current list instead of the whole tree
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
LIST = os.path.join(ROOT, "compile-list.txt")
TRIAL = os.path.join(ROOT, "target", "trial-list.txt")
REPORT = os.path.join(ROOT, "target", "compile-report.txt")
BUILD = os.path.join(ROOT, "target", "src-build") + os.sep

KT_ERR = re.compile(r"^\[ERROR\] (\S+?\.(?:kt|java)): \((\d+), (\d+)\) (.*)$")
JAVA_ERR = re.compile(r"^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$")
DECL = re.compile(r"^\s*(?:(?:public|private|protected|internal|abstract|final|open|sealed|data|enum|inner|"
                  r"annotation|static|strictfp|value|inline|fun|expect|actual|const|lateinit|suspend|operator|infix|"
                  r"tailrec|external|override)\s+)*(?:class|interface|object|enum\s+class|@interface|enum|typealias|"
                  r"fun(?:\s*<[^>]*>)?(?:\s+[\w.<>?, ]+\.(?=\w))?|val|var|record)(?:\s+|(?<=\.))`?([A-Za-z_]\w*)", re.M)
TOKEN = re.compile(r"[A-Za-z_]\w*")
PRIVATE = re.compile(r"^\s*(?:\w+\s+)*private\s")


def sources():
    out = []
    for dp, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".kt", ".java")):
                out.append(os.path.relpath(os.path.join(dp, f), SRC))
    return sorted(out)


def index(files):
    """Per file: its package, the top-level names it declares, and what it refers to."""
    info = {}
    for rel in files:
        text = open(os.path.join(SRC, rel), encoding="utf-8", errors="replace").read()
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = m.group(1) if m else ""
        names = set()
        for line in text.splitlines():
            if line[:1] not in (" ", "\t", "}", ")") or rel.endswith(".java"):
                d = DECL.match(line)
                # A private declaration is seen by its own file only.
                if d and (rel.endswith(".kt") or not line.startswith("        ")) and not PRIVATE.match(line):
                    names.add(d.group(1))
        imports = re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)", text, re.M)
        body = re.sub(r"^\s*(?:import|package)\s.*$", "", text, flags=re.M)
        # Names in comments refer to nothing.
        body = re.sub(r"//[^\n]*", "", re.sub(r"/\*.*?\*/", " ", body, flags=re.S))
        # A name that the file declares itself (a nested class too) refers to its own declaration.
        own = set(re.findall(r"\b(?:class|interface|object|enum)\s+([A-Za-z_]\w*)", body))
        info[rel] = (pkg, names, imports, set(TOKEN.findall(body)) - own, set(re.findall(r"\b[a-z]\w*(?:\.\w+)+", body)))
    return info


def dependents(info, out):
    """Adds to `out` each file that refers to a name declared in a file of `out`, until none is left."""
    by_fqn = collections.defaultdict(set)
    by_pkg = collections.defaultdict(lambda: collections.defaultdict(set))
    for rel, (pkg, names, *_ ) in info.items():
        for n in names:
            by_fqn[(pkg + "." if pkg else "") + n].add(rel)
            by_pkg[pkg][n].add(rel)

    def needs(rel):
        pkg, _, imports, tokens, dotted = info[rel]
        found = set()
        for imp in imports:
            if imp.endswith(".*"):
                p = imp[:-2]
                for t in tokens:
                    found |= by_pkg[p].get(t, set())
                found |= by_fqn.get(p, set())
            else:
                parts = imp.split(".")
                for i in range(len(parts), 1, -1):
                    if ".".join(parts[:i]) in by_fqn:
                        found |= by_fqn[".".join(parts[:i])]
                        break
        for t in tokens:
            found |= by_pkg[pkg].get(t, set())
        for d in dotted:
            parts = d.split(".")
            for i in range(len(parts), 1, -1):
                if ".".join(parts[:i]) in by_fqn:
                    found |= by_fqn[".".join(parts[:i])]
                    break
        found.discard(rel)
        return found

    need = {rel: needs(rel) for rel in info}
    changed = True
    while changed:
        changed = False
        for rel in info:
            if rel not in out and need[rel] & out:
                out.add(rel)
                changed = True
    return out


def build(excluded):
    with open(TRIAL, "w") as f:
        f.write("".join(e + "\n" for e in sorted(excluded)))
    proc = subprocess.run(["mvn", "-B", "compile", "-Dcompile.list=" + TRIAL], cwd=ROOT,
                          capture_output=True, text=True)
    errors = collections.defaultdict(list)
    for line in proc.stdout.splitlines():
        m = KT_ERR.match(line) or JAVA_ERR.match(line)
        if m and m.group(1).startswith(BUILD):
            errors[m.group(1)[len(BUILD):]].append("%s:%s %s" % (m.group(2), m.group(3), m.group(4)))
    if proc.returncode != 0 and not errors:
        sys.stdout.write(proc.stdout[-5000:])
        sys.exit("the build failed without errors in the tree's files")
    return errors


def main():
    os.makedirs(os.path.dirname(TRIAL), exist_ok=True)
    files = sources()
    info = index(files)
    old = set(l.strip() for l in open(LIST) if l.strip()) if os.path.exists(LIST) else set()
    excluded = set(old) if "--keep" in sys.argv else set()
    report = {}
    while True:
        errors = build(excluded)
        print("round: %d files left out, %d files with errors" % (len(excluded), len(errors)), flush=True)
        if not errors:
            break
        report.update(errors)
        excluded = dependents(info, excluded | set(errors))
    with open(REPORT, "w") as f:
        for rel in sorted(report):
            f.write("== %s\n" % rel)
            for e in report[rel]:
                f.write("  %s\n" % e)
    with open(LIST, "w") as f:
        f.write("".join(e + "\n" for e in sorted(excluded)))
    first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, capture_output=True,
                           text=True).stdout.split()
    original = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", first[-1], "--", "src/main/java"], cwd=ROOT,
                                  capture_output=True, text=True).stdout.split()) if first else set()
    grown = sorted(e for e in excluded - old if "src/main/java/" + e in original) if old else []
    print("%d of %d files in the build; %d left out (errors by file: %s)" %
          (len(files) - len(excluded), len(files), len(excluded), os.path.relpath(REPORT, ROOT)))
    for g in grown:
        print("regression: now left out:", g)


if __name__ == "__main__":
    main()
