#!/usr/bin/env python3
"""Writes a public.xml that pins every resource the committed R classes list and some res dir
defines to the id those R classes give it, so that aapt (v1) builds res.apk with the ids the
compiled code holds. An id that only a layout's @+id makes is declared here too: aapt v1 checks
public symbols before it reads layouts.

usage: pin-resources.py OUT_PUBLIC_XML --r R.java [--r R.java ...] RES_DIR [RES_DIR ...]
"""
import argparse
import os
import re
import sys
import xml.etree.ElementTree as ET

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "plurals": "plurals", "bool": "bool", "integer": "integer", "attr": "attr",
              "string-array": "array", "integer-array": "array", "array": "array",
              "fraction": "fraction", "drawable": "drawable"}


def committed_ids(paths):
    ids = {}
    for path in paths:
        kind = None
        for line in open(path, encoding="utf-8"):
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            # Fields are set either where they are declared or in a static block, several a line.
            for name, value in re.findall(r"(\w+)\s*=\s*(0x[0-9a-fA-F]{8})", line):
                if kind != "styleable":
                    ids[(kind, name)] = int(value, 16)
    return ids


def defined_names(res_dirs):
    names = {}

    def add(kind, name):
        names.setdefault(kind, set()).add(name)

    for res in res_dirs:
        for folder in sorted(os.listdir(res)):
            kind = folder.split("-")[0]
            path = os.path.join(res, folder)
            for file in sorted(os.listdir(path)):
                full = os.path.join(path, file)
                if kind == "values":
                    root = ET.parse(full).getroot()
                    for el in root.iter():
                        name = el.get("name")
                        if name is None or el is root:
                            continue
                        if el.tag == "item" and el.get("type"):
                            add(el.get("type"), name)
                        elif el.tag in VALUE_TAGS and not name.startswith("android:"):
                            add(VALUE_TAGS[el.tag], name)
                    continue
                add(kind, file.split(".")[0])
                if file.endswith(".xml"):
                    text = open(full, encoding="utf-8").read()
                    for name in re.findall(r'"@\+id/([\w.]+)"', text):
                        add("id", name)
    return names


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("out")
    parser.add_argument("--r", action="append", required=True)
    parser.add_argument("res", nargs="+")
    args = parser.parse_args()
    ids = committed_ids(args.r)
    defined = defined_names(args.res)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (kind, field), value in sorted(ids.items(), key=lambda item: item[1]):
        # Style names are written with dots; R fields carry them as underscores.
        matches = [n for n in defined.get(kind, ()) if n.replace(".", "_") == field]
        if matches:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, matches[0], value))
            if kind == "id":
                lines.append('  <item type="id" name="%s"/>' % matches[0])
    lines.append("</resources>")
    os.makedirs(os.path.dirname(args.out), exist_ok=True)
    with open(args.out, "w", encoding="utf-8") as out:
        out.write("\n".join(lines) + "\n")


if __name__ == "__main__":
    sys.exit(main())
