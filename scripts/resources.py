#!/usr/bin/env python3
"""Packs src/main/res and src/main/assets with Debian's aapt, keeping the ids that R.java gives.

R.java is the source of resource ids. For each R entry whose resource exists in res, a generated values file
pins its id with <public/>; every R id is declared as an id item. aapt then writes target/teacher.apk, which
Robolectric reads through the generated com/android/tools/test_config.properties.
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MAIN = os.path.join(ROOT, 'src', 'main')
RES = os.path.join(MAIN, 'res')
TARGET = os.path.join(ROOT, 'target')
GEN = os.path.join(TARGET, 'generated-res')
APK = os.path.join(TARGET, 'teacher.apk')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'array': 'array',
              'string-array': 'array', 'integer-array': 'array', 'attr': 'attr', 'integer': 'integer', 'bool': 'bool'}


def r_values():
    text = open(os.path.join(MAIN, 'java', 'cn', 'selbelio', 'teacher', 'R.java'), encoding='utf-8').read()
    values, kind = {}, None
    for m in re.finditer(r'public static final class (\w+)|public static final int\s+(\w+)\s*=\s*(\w+)\s*;', text):
        if m.group(1):
            kind = m.group(1)
            values.setdefault(kind, {})
        else:
            values[kind][m.group(2)] = int(m.group(3), 0)
    return values


def existing():
    found = set()
    for folder in sorted(os.listdir(RES)) if os.path.isdir(RES) else []:
        kind = folder.split('-')[0]
        for name in os.listdir(os.path.join(RES, folder)):
            path = os.path.join(RES, folder, name)
            if kind != 'values':
                found.add((kind, name.split('.')[0]))
                continue
            for element in ET.parse(path).getroot():
                tag = VALUE_TAGS.get(element.tag) or (element.get('type') if element.tag == 'item' else None)
                if tag:
                    found.add((tag, element.get('name').replace('.', '_')))
                if element.tag == 'declare-styleable':
                    for attr in element.iter('attr'):
                        found.add(('attr', attr.get('name')))
    return found


def main():
    values = r_values()
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for name in sorted(values.get('id', {})):
        lines.append('  <item type="id" name="%s"/>' % name)
    styles = style_names()
    for kind, name in sorted(existing() | {('id', n) for n in values.get('id', {})}):
        if kind in values and name in values[kind]:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>'
                         % (kind, styles.get(name, name) if kind == 'style' else name, values[kind][name]))
    lines.append('</resources>')
    os.makedirs(os.path.join(GEN, 'values'), exist_ok=True)
    with open(os.path.join(GEN, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
        out.write('\n'.join(lines) + '\n')
    with tempfile.TemporaryDirectory() as java_out:
        command = ['aapt', 'package', '-f', '-M', os.path.join(MAIN, 'AndroidManifest.xml'), '-S', GEN, '-S', RES,
                   '--auto-add-overlay', '-I', FRAMEWORK, '-F', APK, '-J', java_out]
        if os.path.isdir(os.path.join(MAIN, 'assets')):
            command += ['-A', os.path.join(MAIN, 'assets')]
        subprocess.run(command, check=True)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as out:
        out.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n'
                  'android_custom_package=cn.selbelio.teacher\n'
                  % (APK, os.path.join(MAIN, 'AndroidManifest.xml'), os.path.join(MAIN, 'assets')))


def style_names():
    """R.java names a style Theme_UMDefault where res names it Theme.UMDefault."""
    result = {}
    for folder in os.listdir(RES) if os.path.isdir(RES) else []:
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(RES, folder)):
                for element in ET.parse(os.path.join(RES, folder, name)).getroot().iter('style'):
                    result[element.get('name').replace('.', '_')] = element.get('name')
    return result


if __name__ == '__main__':
    sys.exit(main())
