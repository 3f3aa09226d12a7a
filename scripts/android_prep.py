#!/usr/bin/env python3
"""Build step between Maven's dependency copy and kotlinc/javac (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java to target/src-main.
2. Unpacks each AAR of target/aars: its classes (and libs/*.jar) into target/classes, its res/, R.txt and manifest
   into target/aar/<name>/; library resources get the rewrites Debian's aapt v1 (API 29 framework) needs.
3. Links src/main/res with every library's res through aapt into target/app.ap_ and com.lanmenia.app.R; each library
   R is a set of empty subclasses of the app R's inner classes, so that field look-ups resolve to the app's values.
usage: android_prep.py <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

FW = sys.argv[1]
TARGET = "target"
AARS, UNPACKED, CLASSES = f"{TARGET}/aars", f"{TARGET}/aar", f"{TARGET}/classes"
R_OUT = f"{TARGET}/generated-sources/r"
APP_PACKAGE = "com.lanmenia.app"


def copy_sources():
    out = f"{TARGET}/src-main"
    shutil.rmtree(out, ignore_errors=True)
    for top, _, files in os.walk("src/main/java"):
        for f in files:
            rel = os.path.relpath(os.path.join(top, f), "src/main/java")
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(top, f), os.path.join(out, rel))


def fix_values(text):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    # aapt v1 refuses a format on an android: attribute that a declare-styleable re-declares.
    text = re.sub(r'<attr (format="[^"]*" )?(name="android:[^"]+")( format="[^"]*")?', r"<attr \2", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # android:lStar is API 31: Debian's framework (API 29) lacks it.
    return text.replace('<attr name="android:lStar"/>', "")


def unpack(aar):
    name = aar[:-4]
    dest = os.path.join(UNPACKED, name)
    if os.path.exists(dest + "/.done"):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
        for entry in z.namelist():
            if entry in ("AndroidManifest.xml", "R.txt") or entry.startswith("res/"):
                z.extract(entry, dest)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                    classes.extractall(CLASSES)
    res = os.path.join(dest, "res")
    if os.path.isdir(res):
        # aapt v1 has no macros: each @macro/ reference gets the macro's value.
        macros = {}
        for d in os.listdir(res):
            for f in os.listdir(os.path.join(res, d)) if d.startswith("values") else []:
                text = open(os.path.join(res, d, f), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        for d in os.listdir(res):
            v = re.search(r"-v(\d+)", d)
            if v and int(v.group(1)) >= 30:
                shutil.rmtree(os.path.join(res, d))
                continue
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                if not f.endswith(".xml"):
                    continue
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], open(path, encoding="utf-8").read())
                if d.startswith("values"):
                    text = fix_values(text)
                elif d.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                open(path, "w", encoding="utf-8").write(text)
    open(dest + "/.done", "w").close()
    return dest


def library_package(dest):
    manifest = os.path.join(dest, "AndroidManifest.xml")
    m = re.search(r'package="([^"]+)"', open(manifest).read()) if os.path.exists(manifest) else None
    return m.group(1) if m else None


def main():
    copy_sources()
    os.makedirs(CLASSES, exist_ok=True)
    libs = [unpack(a) for a in sorted(os.listdir(AARS)) if a.endswith(".aar")]
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", "-I", FW,
           "-S", "src/main/res"]
    for lib in libs:
        if os.path.isdir(lib + "/res"):
            cmd += ["-S", lib + "/res"]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-J", R_OUT, "--output-text-symbols", TARGET, "-F", f"{TARGET}/app.ap_"]
    subprocess.run(cmd, check=True)

    app_r = os.path.join(R_OUT, APP_PACKAGE.replace(".", "/"), "R.java")
    text = open(app_r).read()
    open(app_r, "w").write(text.replace("public static final class", "public static class"))

    for lib in libs:
        package = library_package(lib)
        rtxt = os.path.join(lib, "R.txt")
        if not package or package == APP_PACKAGE or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        types = sorted({line.split()[1] for line in open(rtxt) if line.strip()})
        body = "".join(f"    public static class {t} extends {APP_PACKAGE}.R.{t} {{{extra(package, t)}}}\n"
                       for t in types)
        path = os.path.join(R_OUT, package.replace(".", "/"))
        os.makedirs(path, exist_ok=True)
        open(os.path.join(path, "R.java"), "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")


def extra(package, type_name):
    # core's ColorStateListInflaterCompat reads the android:lStar index that the API 29 link dropped.
    if package == "androidx.core" and type_name == "styleable":
        return f" public static int ColorStateListItem_android_lStar = {APP_PACKAGE}.R.styleable.ColorStateListItem_lStar; "
    return ""


main()
