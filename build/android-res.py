#!/usr/bin/env python3
"""Build step: the AARs that maven-dependency-plugin copied into target/aar join the build.

- classes.jar and libs/*.jar of each AAR are unzipped onto the classpath (target/classes; the test-only
  androidx.test AARs into target/test-classes);
- their res/ is rewritten for Debian's aapt1 and its API-29 framework (see shared/survey/libraries.md 4);
- aapt1 makes R.java for flc.ast, the app's modules and each library whose classes read their R, and the
  binary resource apk that Robolectric loads through com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AARS = os.path.join(TARGET, "aar")
OUT = os.path.join(TARGET, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.valtaza.apkextract.lib", "com.valtaza.stepcounter.lib"]
TEST_ONLY = ("monitor-", "espresso-idling-resource-")


def unzip_classes(aar, dest):
    jars = [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar"))
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(dest, [n for n in z.namelist() if not n.startswith("META-INF/")])


def manifest_package(aar):
    path = os.path.join(aar, "AndroidManifest.xml")
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read()) if os.path.isfile(path) else None
    return m.group(1) if m else None


def reads_own_r(aar, package):
    needle = (package.replace(".", "/") + "/R$").encode()
    jar = os.path.join(aar, "classes.jar")
    if not os.path.isfile(jar):
        return False
    with zipfile.ZipFile(jar) as z:
        return any(needle in z.read(n) for n in z.namelist() if n.endswith(".class"))


def styleable(block):
    block = block.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
    block = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+"[^>]*/>)', r"\1\2", block)
    block = re.sub(r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r"\1", block)
    seen, lines = set(), []
    for line in block.split("\n"):
        key = line.strip()
        if key.startswith("<attr") and key.endswith("/>"):
            if key in seen:
                continue
            seen.add(key)
        lines.append(line)
    return "\n".join(lines)


def rewrite_res(src, dest):
    """Copies one AAR's res/ with the rewrites that aapt1 and the API-29 framework need."""
    files = {}
    for d in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src, d))):
            files[(d, f)] = open(os.path.join(src, d, f), "rb").read()
    macros = {}
    for (d, f), data in files.items():
        if d.startswith("values") and f.endswith(".xml"):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', data.decode("utf-8")):
                macros[name] = value
    for (d, f), data in files.items():
        os.makedirs(os.path.join(dest, d), exist_ok=True)
        if f.endswith(".xml"):
            text = data.decode("utf-8")
            for _ in range(3):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            if d.startswith("values"):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r"<declare-styleable\b.*?</declare-styleable>",
                              lambda m: styleable(m.group(0)), text, flags=re.S)
            if d.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            data = text.encode("utf-8")
        with open(os.path.join(dest, d, f), "wb") as out:
            out.write(data)


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    res_dirs, packages = [], []
    stamp = os.path.join(OUT, "unpacked.stamp")
    fresh = not os.path.exists(stamp) or any(os.path.getmtime(a) > os.path.getmtime(stamp)
                                             for a in glob.glob(os.path.join(AARS, "*")))
    if fresh:
        shutil.rmtree(os.path.join(OUT, "res"), ignore_errors=True)
    for path in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        name = os.path.basename(path)[:-4]
        aar = os.path.join(OUT, "aar", name)
        if fresh:
            with zipfile.ZipFile(path) as z:
                z.extractall(aar)
            unzip_classes(aar, test_classes if name.startswith(TEST_ONLY) else classes)
        res = os.path.join(aar, "res")
        if os.path.isdir(res) and os.listdir(res) and not name.startswith(TEST_ONLY):
            dest = os.path.join(OUT, "res", name)
            if fresh:
                rewrite_res(res, dest)
            res_dirs.append(dest)
        package = manifest_package(aar)
        if package and package not in packages and reads_own_r(aar, package):
            packages.append(package)
    extra = os.path.join(OUT, "extra-res", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "attrs.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                '    <attr name="android_lStar" format="float"/>\n</resources>\n')
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    assets = os.path.join(BASE, "src", "main", "assets")
    apk = os.path.join(OUT, "resources.ap_")
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", manifest,
           "-I", FRAMEWORK, "-F", apk, "-S", os.path.join(BASE, "src", "main", "res"),
           "-S", os.path.dirname(extra)]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(APP_PACKAGES + packages)]
    subprocess.run(cmd, check=True)
    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_merged_assets={assets}\n"
                f"android_resource_apk={apk}\nandroid_custom_package=flc.ast\n")
    open(stamp, "w").close()


if __name__ == "__main__":
    sys.exit(main())
