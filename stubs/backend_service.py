#!/usr/bin/env python3
"""Stands in for the app's config and tracking server (http://203.0.113.23:3001,
http://203.0.113.10:3001 and https://config-host.example, as ApiService2 names them).

  POST /api/app/config                    fetchAppConfig: the device config
  GET  /api/switch/configs/list           getSwitchConfigs: the switch configs (splash_ad, ...)
  GET  /api/versions                      getAppVersions: the released versions of the app
  GET  /api/apps/<appId>/                 getAppDetail
  GET  /api/toufang/tracking/campaign-id  getCampaignId
  POST /api/client-logs/upload            uploadClientLog
  POST /api/user/data-blocks/record       recordUserData
  GET  /api/mapping/configs/list, /api/promotion/activities/list; POST /api/data/collections/save
  GET  /files/<name>.png                  a picture to download (DownloadImageAction): the file of that
                                          name in stubs/files/ (idphoto.png, a solid placeholder), else 404

Answers are the app's BaseBean shape {"code": 200, "message": "success", "data": ...}, made from the
request and from the data file beside this one (backend_data.json). Every POST body is kept: one
JSON line {"path", "body", "time"} appended to the --store file.

Start: python3 stubs/backend_service.py [--port 8802] [--store FILE] [--data FILE]
"""
import argparse
import json
import os
import sys
import tempfile
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
store_lock = threading.Lock()
options = None


def data():
    with open(options.data, encoding="utf-8") as f:
        return json.load(f)


def ok(value):
    return 200, {"code": 200, "message": "success", "data": value}


def not_found(what, status=404):
    return status, {"code": 404, "message": "not found: " + what, "data": None}


def page(records, query, size_key):
    number = int(query.get("page", "1") or 1)
    size = int(query.get(size_key, "10") or 10)
    return {"records": records[(number - 1) * size:number * size], "total": len(records)}


def answer_get(path, query):
    d = data()
    if path == "/api/switch/configs/list":
        channel = query.get("channel")
        configs = [c for c in d["switch_configs"] if channel in c.get("channels", [channel])]
        return ok(page([{k: v for k, v in c.items() if k != "channels"} for c in configs], query, "size"))
    if path == "/api/versions":
        versions = [v for v in d["versions"] if str(v.get("app_id")) == query.get("app_id")]
        return ok(page(versions, query, "limit"))
    if path.startswith("/api/apps/"):
        app_id = path.split("/")[3]
        return ok(d["apps"][app_id]) if app_id in d["apps"] else not_found("app " + app_id, 200)
    if path == "/api/toufang/tracking/campaign-id":
        campaign = d["campaigns"].get(query.get("oaid", ""))
        return ok({"isFromHuaweiAds": campaign is not None, "campaignId": campaign})
    if path in ("/api/mapping/configs/list", "/api/promotion/activities/list"):
        return ok({"records": [], "total": 0})
    return not_found(path)


def answer_post(path, body):
    with store_lock, open(options.store, "a", encoding="utf-8") as f:
        f.write(json.dumps({"path": path, "body": body, "time": int(time.time() * 1000)}, ensure_ascii=False) + "\n")
    if path == "/api/app/config":
        return ok(data()["device_config"])
    if path in ("/api/client-logs/upload", "/api/user/data-blocks/record", "/api/data/collections/save"):
        return ok(None)
    return not_found(path)


def stored_file(path):
    """The bytes of the file that /files/<name> names in stubs/files/; None for any other name."""
    name = path[len("/files/"):]
    folder = os.path.join(HERE, "files")
    if name in os.listdir(folder) and os.path.isfile(os.path.join(folder, name)):
        with open(os.path.join(folder, name), "rb") as f:
            return f.read()
    return None


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body):
        out = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json;charset=utf-8")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        if url.path.startswith("/files/") and url.path.endswith(".png"):
            out = stored_file(url.path)
            if out is None:
                return self.reply(*not_found(url.path))
            self.send_response(200)
            self.send_header("Content-Type", "image/png")
            self.send_header("Content-Length", str(len(out)))
            self.end_headers()
            return self.wfile.write(out)
        self.reply(*answer_get(url.path.rstrip("/"), query))

    def do_POST(self):
        url = urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length).decode("utf-8", "replace") if length else ""
        try:
            body = json.loads(raw) if raw else None
        except ValueError:
            body = raw
        self.reply(*answer_post(url.path.rstrip("/"), body))

    def log_message(self, fmt, *args):
        sys.stderr.write("backend stand-in: %s\n" % (fmt % args))


def main():
    global options
    parser = argparse.ArgumentParser(description=__doc__.split("\n\n")[0])
    parser.add_argument("--port", type=int, default=8802)
    parser.add_argument("--store", default=os.path.join(tempfile.gettempdir(), "backend_posted.jsonl"))
    parser.add_argument("--data", default=os.path.join(HERE, "backend_data.json"))
    options = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", options.port), Handler)
    print("backend stand-in on http://127.0.0.1:%d, keeping posts in %s" % (options.port, options.store), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
