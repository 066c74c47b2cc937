#!/usr/bin/env python3
"""Stands in for the Baidu AI open platform (https://aip.baidubce.com/) that the app's ApiService,
BaiDuOcrApi and document recognisers call.

  POST /oauth/2.0/token                 access tokens, for grant_type=client_credentials only
  POST /rest/2.0/ocr/v1/<endpoint>      idcard, bankcard, household_register, driving_license,
                                        vehicle_license, passport, social_security_card,
                                        hk_macau_taiwan_exitentrypermit, vat_invoice
  POST /rest/2.0/image-classify/v1/body_seg   image segmentation

Every call but the token checks the access_token query parameter. The form field `image` (or, for
vat_invoice, `pdf_file` with page `pdf_file_num`) is Base64; its text is read with Debian's
tesseract (PDF pages rendered by pdftoppm), and each line `label value` becomes one field of the
endpoint's words_result, in the shape the app's response beans read. A bad token or an image with
nothing readable gets the error shape {"error_code": n, "error_msg": "..."}. body_seg answers a PNG
whose foreground (what differs from the image's border colour) is kept and whose rest is
transparent.

Start: python3 stubs/ocr_service.py [--port 8801]
Needs (apt-get): tesseract-ocr tesseract-ocr-chi-sim poppler-utils netpbm
"""
import argparse
import base64
import binascii
import glob
import json
import os
import random
import re
import secrets
import struct
import subprocess
import sys
import tempfile
import threading
import time
import zlib
from collections import Counter
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

TOKEN_LIFETIME = 30 * 24 * 3600  # seconds, as the real service gives
tokens = {}  # access_token -> expiry (epoch seconds)
tokens_lock = threading.Lock()

# The labels each endpoint knows (the words_result keys the app's parsers read), and the shape of
# one field: "words" {"words", "location"}, "word" {"word"}, "word_list" [{"word"}], "plain" a
# string, "result" the bank card's flat `result` object.
ENDPOINTS = {
    "idcard": ("words", ["姓名", "性别", "民族", "出生", "住址", "公民身份号码", "签发机关", "签发日期", "失效日期"]),
    "bankcard": ("result", ["bank_card_number", "valid_date", "bank_card_type", "bank_name", "holder_name"]),
    "household_register": ("words", [
        "Name", "FormerName", "Relationship", "Sex", "Nation", "Birthday", "CardNo", "HouseholdNum",
        "BirthAddress", "Hometown", "OtherAddress", "Height", "BloodType", "Belief", "Education",
        "MaritalStatus", "VeteranStatus", "Career", "WorkAddress", "WWToCity", "WWHere", "Date"]),
    "driving_license": ("words", [
        "证号", "姓名", "性别", "国籍", "住址", "出生日期", "初次领证日期", "有效起始日期", "有效期限", "至",
        "失效日期", "准驾车型", "发证单位", "状态", "档案编号", "记录", "生成时间", "当前时间", "条形码下编号",
        "累积记分"]),
    "vehicle_license": ("words", [
        "号牌号码", "车辆类型", "所有人", "使用性质", "住址", "品牌型号", "车辆识别代号", "发动机号码",
        "注册日期", "发证日期", "发证单位", "核定载人数", "档案编号", "总质量", "整备质量", "核定载质量",
        "外廓尺寸", "准牵引总质量", "检验记录", "燃油类型", "备注", "证芯编号"]),
    "passport": ("words", [
        "护照类型", "国家码", "护照号码", "姓名", "姓名拼音", "国籍", "生日", "性别", "出生地点",
        "护照签发地点", "签发日期", "有效期至", "MRZCode1", "MRZCode2", "签发机关"]),
    "social_security_card": ("word", [
        "card_number", "name", "sex", "nation", "birth_date", "social_security_number", "issue_date",
        "bank_card_number", "expiry_date", "issuing_authority"]),
    "hk_macau_taiwan_exitentrypermit": ("word_list", [
        "card_number", "name_chn", "name_eng", "birthday", "sex", "valid_date", "issue_authority",
        "issue_place", "MRZCode", "hk_type", "hk_valid_date", "hk_remarks", "hk_round_trip_number",
        "mc_type", "mc_valid_date", "mc_remarks", "mc_round_trip_number"]),
    "vat_invoice": ("plain", [
        "InvoiceNum", "AmountInFiguers", "AmountInWords", "CheckCode", "City", "IndustrySort",
        "InvoiceCode", "InvoiceDate", "InvoiceType", "MachineNum", "Province", "PurchaserName",
        "PurchaserRegisterNum", "SellerName", "SellerRegisterNum", "SheetNum", "Time", "TotalTax"]),
}
ID_FRONT = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"}
ID_BACK = {"签发机关", "签发日期", "失效日期"}

CJK = r"[\u3000-\u303f\u3400-\u9fff\uff00-\uffef]"


class ApiError(Exception):
    def __init__(self, code, msg):
        super().__init__(msg)
        self.code, self.msg = code, msg


def decode_b64(value):
    try:
        return base64.b64decode(re.sub(r"^data:[^,]*,", "", value.strip()), validate=False)
    except (binascii.Error, ValueError):
        raise ApiError(216201, "image format error")


def kind_of(data):
    if data.startswith(b"\xff\xd8"):
        return "jpg"
    if data.startswith(b"\x89PNG"):
        return "png"
    if data.startswith(b"BM"):
        return "bmp"
    if data.startswith(b"%PDF"):
        return "pdf"
    raise ApiError(216201, "image format error")


def run(cmd):
    # one thread: tesseract's OpenMP threads spin and slow to minutes when other work loads the cores
    return subprocess.run(cmd, capture_output=True, timeout=120, env=dict(os.environ, OMP_THREAD_LIMIT="1"))


def ocr_lines(data, page):
    """The text lines of an image or PDF page: a list of (text, location)."""
    kind = kind_of(data)
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, "in." + kind)
        with open(path, "wb") as f:
            f.write(data)
        if kind == "pdf":
            run(["pdftoppm", "-r", "200", "-png", "-f", str(page), "-l", str(page), path, os.path.join(tmp, "page")])
            pages = glob.glob(os.path.join(tmp, "page*.png"))
            if not pages:
                raise ApiError(216201, "image format error")
            path = pages[0]
        out = run(["tesseract", path, "stdout", "-l", "chi_sim+eng", "--psm", "6", "tsv"])
        if out.returncode != 0:
            raise ApiError(216201, "image format error")
    lines = {}
    for row in out.stdout.decode("utf-8", "replace").splitlines()[1:]:
        cols = row.split("\t")
        if len(cols) < 12 or cols[0] != "5" or not cols[11].strip():
            continue
        key = (int(cols[2]), int(cols[3]), int(cols[4]))
        left, top, width, height = (int(c) for c in cols[6:10])
        words, box = lines.setdefault(key, ([], [left, top, left + width, top + height]))
        words.append(cols[11].strip())
        box[:] = [min(box[0], left), min(box[1], top), max(box[2], left + width), max(box[3], top + height)]
    result = []
    for key in sorted(lines):
        words, (x0, y0, x1, y1) = lines[key]
        text = " ".join(words)
        # tesseract spaces out Chinese characters; a space next to one is no separator
        text = re.sub(rf"\s+(?={CJK})|(?<={CJK})\s+", "", text).strip()
        result.append((text, {"left": x0, "top": y0, "width": x1 - x0, "height": y1 - y0}))
    return result


def fields_of(lines, labels):
    """Each line `label value` as one field; a known label (any case) may run into its value."""
    fields = {}
    by_length = sorted(labels, key=len, reverse=True)
    for text, location in lines:
        label = next((l for l in by_length if text.lower().startswith(l.lower()) and
                      (re.match(CJK, l[-1]) or len(text) == len(l) or not re.match(r"[A-Za-z0-9_]", text[len(l)]))), None)
        if label is None:
            parts = text.split(None, 1)
            if len(parts) < 2:
                continue
            label, value = parts
        else:
            value = text[len(label):]
        value = value.strip().lstrip(":：").strip()
        if label not in fields:
            fields[label] = (value, location)
    return fields


def recognise(endpoint, form):
    shape, labels = ENDPOINTS[endpoint]
    if form.get("image"):
        data = decode_b64(form["image"])
    elif form.get("pdf_file"):
        data = decode_b64(form["pdf_file"])
    else:
        raise ApiError(216200, "empty image")
    page = form.get("pdf_file_num") or "1"
    fields = fields_of(ocr_lines(data, int(page) if page.isdigit() else 1), labels)
    if not any(label in fields for label in labels):
        raise ApiError(282810, "image recognize error")
    answer = {"log_id": random.getrandbits(62), "direction": 0}
    if shape == "result":
        result = {k: v for k, (v, _) in fields.items()}
        if "bank_card_type" in result:
            result["bank_card_type"] = int(result["bank_card_type"]) if result["bank_card_type"].isdigit() else 0
        answer["result"] = result
        return answer
    if shape == "plain":
        words = {label: "" for label in labels}
        words.update({k: v for k, (v, _) in fields.items()})
    elif shape == "word":
        words = {k: {"word": v} for k, (v, _) in fields.items()}
    elif shape == "word_list":
        words = {k: [{"word": v}] for k, (v, _) in fields.items()}
    else:
        words = {k: {"words": v, "location": loc} for k, (v, loc) in fields.items()}
    answer["words_result_num"] = len(words)
    answer["words_result"] = words
    if endpoint == "idcard":
        front = form.get("id_card_side", "front") == "front"
        read = set(fields)
        if front and not read & ID_FRONT and read & ID_BACK:
            answer["image_status"] = "reversed_side"
        else:
            answer["image_status"] = "normal"
            if front:
                answer["idcard_number_type"] = 1
    return answer


def read_pnm(data):
    """Decodes JPEG/PNG/BMP to (width, height, RGB bytes) through netpbm."""
    kind = kind_of(data)
    tool = {"jpg": ["jpegtopnm"], "png": ["pngtopnm"], "bmp": ["bmptopnm"]}.get(kind)
    if tool is None:
        raise ApiError(216201, "image format error")
    out = subprocess.run(tool, input=data, capture_output=True, timeout=60)
    raw = out.stdout
    m = re.match(rb"(P[56])\s+(?:#.*\s+)*(\d+)\s+(\d+)\s+(\d+)\s", raw)
    if out.returncode != 0 or not m:
        raise ApiError(216201, "image format error")
    magic, width, height = m.group(1), int(m.group(2)), int(m.group(3))
    pixels = raw[m.end():]
    if magic == b"P5":
        pixels = bytes(b for g in pixels for b in (g, g, g))
    return width, height, pixels[:width * height * 3]


def png_rgba(width, height, rgba):
    def chunk(tag, body):
        return struct.pack(">I", len(body)) + tag + body + struct.pack(">I", zlib.crc32(tag + body) & 0xffffffff)
    rows = b"".join(b"\0" + rgba[y * width * 4:(y + 1) * width * 4] for y in range(height))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 6)) + chunk(b"IEND", b""))


def segment(form):
    if not form.get("image"):
        raise ApiError(216200, "empty image")
    width, height, rgb = read_pnm(decode_b64(form["image"]))
    px = lambda x, y: rgb[(y * width + x) * 3:(y * width + x) * 3 + 3]
    border = [px(x, y) for x in range(width) for y in (0, height - 1)] + \
             [px(x, y) for y in range(height) for x in (0, width - 1)]
    br, bg, bb = Counter(border).most_common(1)[0][0]
    out = bytearray(width * height * 4)
    for i in range(width * height):
        r, g, b = rgb[i * 3], rgb[i * 3 + 1], rgb[i * 3 + 2]
        out[i * 4:i * 4 + 3] = rgb[i * 3:i * 3 + 3]
        out[i * 4 + 3] = 255 if abs(r - br) + abs(g - bg) + abs(b - bb) > 48 else 0
    return {"log_id": random.getrandbits(62), "image": base64.b64encode(png_rgba(width, height, bytes(out))).decode()}


def token(params):
    if params.get("grant_type") != "client_credentials":
        return {"error": "unsupported_grant_type", "error_description": "unsupported grant type"}
    if not params.get("client_id") or not params.get("client_secret"):
        return {"error": "invalid_client", "error_description": "unknown client id"}
    access_token = "24." + secrets.token_hex(16) + "." + str(TOKEN_LIFETIME) + "." + str(int(time.time()))
    with tokens_lock:
        tokens[access_token] = time.time() + TOKEN_LIFETIME
    return {"access_token": access_token, "expires_in": TOKEN_LIFETIME, "refresh_token": "25." + secrets.token_hex(16),
            "scope": "public brain_all_scope", "session_key": secrets.token_hex(16), "session_secret": secrets.token_hex(16)}


def check_token(access_token):
    with tokens_lock:
        expiry = tokens.get(access_token or "")
    if expiry is None:
        raise ApiError(110, "Access token invalid or no longer valid")
    if expiry < time.time():
        raise ApiError(111, "Access token expired")


class Handler(BaseHTTPRequestHandler):
    def answer(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def params(self):
        url = urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length).decode("utf-8", "replace") if length else ""
        params = {k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()}
        params.update({k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()})
        return url.path.rstrip("/"), params

    def do_GET(self):
        self.do_POST()

    def do_POST(self):
        path, params = self.params()
        try:
            if path == "/oauth/2.0/token":
                return self.answer(200, token(params))
            ocr = re.fullmatch(r"/rest/2\.0/ocr/v1/(\w+)", path)
            if path == "/rest/2.0/image-classify/v1/body_seg":
                check_token(params.get("access_token"))
                return self.answer(200, segment(params))
            if ocr and ocr.group(1) in ENDPOINTS:
                check_token(params.get("access_token"))
                return self.answer(200, recognise(ocr.group(1), params))
            return self.answer(404, {"error_code": 3, "error_msg": "Unsupported openapi method"})
        except ApiError as e:
            return self.answer(200, {"error_code": e.code, "error_msg": e.msg})
        except Exception as e:  # a stand-in answers, whatever went wrong
            return self.answer(200, {"error_code": 282000, "error_msg": "internal error: %s" % e})

    def log_message(self, fmt, *args):
        sys.stderr.write("ocr stand-in: %s\n" % (fmt % args))


def main():
    parser = argparse.ArgumentParser(description=__doc__.split("\n\n")[0])
    parser.add_argument("--port", type=int, default=8801)
    port = parser.parse_args().port
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("ocr stand-in on http://127.0.0.1:%d" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
