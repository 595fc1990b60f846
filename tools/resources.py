#!/usr/bin/env python3
"""Run by the build (pom.xml, generate-sources).

Unpacks the AARs that Maven copied to target/aar-files: their classes go onto the class path
(target/classes; androidx.test's into target/test-classes), their res/ to Debian's aapt (v1),
which makes R.java for the app's package and for each library package that has resources, and
the binary resources that Robolectric loads (target/resources.ap_, named in test_config.properties).
aapt v1 links against API 29 and reads the older resource format, so each library's res/ is first
brought to that form: folders for API 30+ dropped, android:lStar dropped (R keeps its field), <id> tags written as items,
<macro>s put in place where they are used, ids in layouts declared where they are named, percentages as fractions, plain numbers as float dimens, and formats dropped from redeclared android: attributes.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_AARS = ("monitor-", "espresso-")
NEWER = re.compile(r".*-v(3\d)(-.*)?$")


def unzip(src, dest):
    with zipfile.ZipFile(src) as z:
        for info in z.infolist():
            name = info.filename
            if name.startswith("META-INF/") and (name.endswith((".SF", ".RSA", ".DSA")) or name.endswith("MANIFEST.MF")):
                continue
            z.extract(info, dest)


def fix_res(res):
    for d in os.listdir(res):
        if NEWER.match(d):
            shutil.rmtree(os.path.join(res, d))
    macros, fractions = {}, set()
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
    for path in files:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
        fractions.update(re.findall(r'<dimen name="([^"]+)">[^<]*%</dimen>', text))
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r'[^\n]*<attr name="android:lStar"/>[^\n]*\n', "", new)
        new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<fraction name="\1">\2</fraction>', new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', new)
        new = re.sub(r"@dimen/([A-Za-z0-9_.]+)", lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), new)
        new = re.sub(r"<id name=", '<item type="id" name=', new)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        if "/layout" in path:
            new = new.replace('="@id/', '="@+id/')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def main():
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    aars = os.path.join(T, "aars")
    # the app's own res/, with ids in layouts declared where they are named (aapt v1 wants @+id first)
    app_res = os.path.join(T, "res-app")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), app_res)
    for dp, _, fs in os.walk(app_res):
        for f in fs:
            if "/layout" in dp and f.endswith(".xml"):
                path = os.path.join(dp, f)
                text = open(path, encoding="utf-8").read()
                if '="@id/' in text:
                    open(path, "w", encoding="utf-8").write(text.replace('="@id/', '="@+id/'))
    res_dirs, packages = [app_res], []
    for f in sorted(os.listdir(os.path.join(T, "aar-files"))):
        name = f[:-4]
        src, d = os.path.join(T, "aar-files", f), os.path.join(aars, name)
        done = os.path.join(d, ".done")
        if not (os.path.exists(done) and os.path.getmtime(done) >= os.path.getmtime(src)):
            shutil.rmtree(d, ignore_errors=True)
            unzip(src, d)
            out = test_classes if name.startswith(TEST_AARS) else classes
            jars = [os.path.join(d, "classes.jar")]
            libs = os.path.join(d, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    unzip(jar, out)
            if os.path.isdir(os.path.join(d, "res")):
                fix_res(os.path.join(d, "res"))
            open(done, "w").close()
        if name.startswith(TEST_AARS):
            continue
        res = os.path.join(d, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())
            packages.append(m.group(1))

    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "--extra-packages", ":".join(packages), "-F", os.path.join(T, "resources.ap_")]
    for r in res_dirs:
        cmd += ["-S", r]
    if subprocess.call(cmd) != 0:
        sys.exit("aapt failed")

    # the libraries' classes read ColorStateListItem_android_lStar: it reads the library's own lStar there
    for dp, _, fs in os.walk(gen):
        for f in fs:
            path = os.path.join(dp, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r"( +public static final int (\w+)_lStar ?= ?(\d+);\n)",
                         lambda m: m.group(1) + ("" if m.group(2) + "_android_lStar" in text else
                                                 m.group(1).replace("_lStar", "_android_lStar")), text)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)

    props = os.path.join(classes, "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        out.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        out.write("android_custom_package=net.jawwy.tv\n")


if __name__ == "__main__":
    main()
