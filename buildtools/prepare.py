#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root:

1. copies the files that sources.txt selects from src/main/java to target/selected-src;
2. unpacks the AARs that Maven copied to target/aars (classes to target/classes or, for test-only
   AARs, target/test-classes; res/ to target/aar-res);
3. runs Debian's aapt on src/main/res and the AARs' res: R.java for the manifest's package and every
   package whose R the compiled files use, and the packaged resources that Robolectric reads through
   com/android/tools/test_config.properties;
4. builds the JNI stand-in in stubs/native with gcc into target/native.

sources.txt: one Ant pattern a line, relative to src/main/java ("dir/**", "dir/*.kt", a file);
a line starting with "!" excludes; "#" starts a comment. Copies of generated R classes never compile.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
SRC = os.path.join(ROOT, "src/main/java")
TARGET = os.path.join(ROOT, "target")
SELECTED = os.path.join(TARGET, "selected-src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
# copies of generated R classes that the tree holds; aapt makes the real ones
NEVER = re.compile(r"(^|/)R\$\w+\.java$|^com/jalravo/driverapp/feature/(orderfeedback|setup)/R\.java$")


def ant(pattern):
    p = pattern.strip()
    if p.endswith("/"):
        p += "**"
    out, i = "", 0
    while i < len(p):
        if p.startswith("**/", i):
            out, i = out + "(?:.*/)?", i + 3
        elif p.startswith("**", i):
            out, i = out + ".*", i + 2
        elif p[i] == "*":
            out, i = out + "[^/]*", i + 1
        elif p[i] == "?":
            out, i = out + "[^/]", i + 1
        else:
            out, i = out + re.escape(p[i]), i + 1
    return re.compile(out + "$")


def select_sources():
    inc, exc = [], []
    for line in open(os.path.join(ROOT, "sources.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            (exc if line.startswith("!") else inc).append(ant(line.lstrip("!")))
    shutil.rmtree(SELECTED, ignore_errors=True)
    chosen = []
    for dp, _, fn in os.walk(SRC):
        for f in fn:
            if not f.endswith((".kt", ".java")):
                continue
            rel = os.path.relpath(os.path.join(dp, f), SRC).replace(os.sep, "/")
            if NEVER.search(rel) or not any(p.match(rel) for p in inc) or any(p.match(rel) for p in exc):
                continue
            dst = os.path.join(SELECTED, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(SRC, rel), dst)
            chosen.append(dst)
    print(f"prepare: {len(chosen)} source files selected")
    return chosen


def unzip_classes(jar, dest):
    names = []
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n == "module-info.class" or n.startswith("META-INF/versions/") \
                    or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n):
                continue
            z.extract(n, dest)
            names.append(n)
    return names


def fix_res(resdir):
    """Debian's aapt is aapt 1 and knows the attributes of Android 10 only: drop the newer android:lStar
    declarations, write aapt 2's <id> shorthand out, drop formats given to android: attributes
    give unitless dimensions a float format and declare the ids that a layout names before it declares them."""
    for dp, _, fn in os.walk(resdir):
        for f in fn:
            if f.endswith(".xml"):
                p = os.path.join(dp, f)
                s = open(p, encoding="utf-8").read()
                t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", s)
                t = re.sub(r'\s+android:lStar="[^"]*"', "", t)
                t = re.sub(r'<id name="', '<item type="id" name="', t)
                t = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', t)
                t = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', t)
                if not os.path.basename(dp).startswith("values"):
                    t = t.replace('"@id/', '"@+id/')  # aapt 1 takes no id before its declaration
                if t != s:
                    open(p, "w", encoding="utf-8").write(t)


def unpack_aars():
    main_dir, all_dir = os.path.join(TARGET, "aars/main"), os.path.join(TARGET, "aars/all")
    main = set(os.listdir(main_dir)) if os.path.isdir(main_dir) else set()
    every = set(os.listdir(all_dir)) if os.path.isdir(all_dir) else set()
    libs = []  # (package, res dir)
    stamp_dir = os.path.join(TARGET, "aar-res")
    for name in sorted(every | main):
        aar = os.path.join(main_dir if name in main else all_dir, name)
        dest = os.path.join(TARGET, "classes" if name in main else "test-classes")
        out = os.path.join(stamp_dir, name[:-4])
        stamp = os.path.join(out, ".unpacked")
        listing = os.path.join(out, ".classes")
        fresh = not os.path.exists(stamp) or not os.path.exists(listing) or not os.path.isdir(dest) or \
            not all(os.path.exists(os.path.join(dest, n)) for n in open(listing, encoding="utf-8").read().split("\n") if n) or \
            os.path.getmtime(stamp) < os.path.getmtime(aar) or \
            not os.path.exists(os.path.join(dest, ".aars-unpacked"))
        if fresh:
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n.startswith("res/") or n == "AndroidManifest.xml" or n == "classes.jar" \
                            or (n.startswith("libs/") and n.endswith(".jar")):
                        z.extract(n, out)
            libdir = os.path.join(out, "libs")
            jars = [os.path.join(libdir, j) for j in os.listdir(libdir)] if os.path.isdir(libdir) else []
            names = []
            for jar in [os.path.join(out, "classes.jar")] + jars:
                if os.path.exists(jar):
                    names += unzip_classes(jar, dest)
            open(listing, "w", encoding="utf-8").write("\n".join(names))
            if os.path.isdir(os.path.join(out, "res")):
                fix_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        if name in main and os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            m = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read())
            libs.append((m.group(1), os.path.join(out, "res")))
    for d in ("classes", "test-classes"):
        os.makedirs(os.path.join(TARGET, d), exist_ok=True)
        open(os.path.join(TARGET, d, ".aars-unpacked"), "w").close()
    drop_stale_classes(main)
    return libs


def drop_stale_classes(main):
    """target/classes holds the main AARs' classes and the app's compiled classes: drop the app's, so
    that a file that left sources.txt leaves no class behind for the compilers to find."""
    keep = {".aars-unpacked"}
    for name in main:
        listing = os.path.join(TARGET, "aar-res", name[:-4], ".classes")
        keep.update(open(listing, encoding="utf-8").read().split("\n"))
    # javac's record of what it made last time would make it delete a library class of the same name
    shutil.rmtree(os.path.join(TARGET, "maven-status"), ignore_errors=True)
    classes = os.path.join(TARGET, "classes")
    for dp, _, fn in os.walk(classes):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), classes).replace(os.sep, "/")
            if rel not in keep:
                os.remove(os.path.join(dp, f))


def r_packages(files):
    """Packages other than the manifest's whose R class the selected sources use."""
    pkgs = set()
    for f in files:
        s = open(f, encoding="utf-8", errors="replace").read()
        pkgs.update(re.findall(r"^import\s+([\w.]+)\.R\b(?!\w)", s, re.M))
        pkgs.update(re.findall(r"\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.[a-z]+\.", s))
        m = re.search(r"^package\s+([\w.]+)", s, re.M)
        if m and re.search(r"(?<![\w.])R\.[a-z]+\.\w", s) and not re.search(r"^import\s+[\w.]+\.R\b(?!\w)", s, re.M):
            pkgs.add(m.group(1))
    return pkgs


def aapt(libs, files):
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)
    extra = sorted((r_packages(files) | {p for p, _ in libs}) - {app_pkg})
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", apk]
    res = os.path.join(ROOT, "src/main/res")
    if os.path.isdir(res):
        cmd += ["-S", res]
    for _, r in libs:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("prepare: aapt failed")
    # The android:lStar entries left out of the libraries' styleables: their index fields point at
    # the library's own lStar attribute, which the code reads as the fallback anyway.
    for dp, _, fn in os.walk(gen):
        for f in fn:
            p = os.path.join(dp, f)
            s = open(p, encoding="utf-8").read()
            t = re.sub(r"(\n\s*public static (?:final )?int (\w+)_lStar\s*=\s*(\w+);)",
                       lambda m: m.group(1) if m.group(2) + "_android_lStar" in s else
                       m.group(1) + f"\n    public static final int {m.group(2)}_android_lStar = {m.group(3)};", s)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)
    cfg = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n"
                f"android_merged_assets={assets}\nandroid_custom_package={app_pkg}\n")


def native():
    src = os.path.join(ROOT, "stubs/native")
    if not os.path.isdir(src):
        return
    out = os.path.join(TARGET, "native")
    os.makedirs(out, exist_ok=True)
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    inc = os.path.join(java_home, "include")
    cs = sorted(os.path.join(src, f) for f in os.listdir(src) if f.endswith(".c"))
    cmd = ["gcc", "-shared", "-fPIC", "-O2", "-I", inc, "-I", os.path.join(inc, "linux"), "-o",
           os.path.join(out, "libimhbdacompja.so")] + cs
    subprocess.run(cmd, check=True)


def main():
    files = select_sources()
    libs = unpack_aars()
    aapt(libs, files)
    native()


if __name__ == "__main__":
    main()
