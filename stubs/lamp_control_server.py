#!/usr/bin/env python3
"""Stand-in for the lamp-control server (machine-fast), which commands the streetlights and is not
rebuilt here. It answers the timer API that TimerController calls and keeps the timers in memory
for each userId; it commands no lamp, so every streetlight of a timer stays in sync state 0
(not yet synced).

Usage: python3 stubs/lamp_control_server.py [port]   (default 8888, on 127.0.0.1)
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PREFIX = "/machine-fast/serv/api/timer/"
timers = {}  # userId -> {timerId: timer}
next_id = [1]


def timer_fields(request):
    return {"timerName": request.get("timerName"), "timerExp": request.get("timerExp"),
            "lightNumber": request.get("lightNumber"), "ids": request.get("ids") or []}


def add_timer(user_timers, request):
    timer = dict(timer_fields(request), timerId=next_id[0])
    next_id[0] += 1
    user_timers[timer["timerId"]] = timer
    return {"msg": "success", "data": timer["timerId"]}


def update_timer(user_timers, request, timer):
    timer.update(timer_fields(request))
    return {"msg": "success", "data": timer["timerId"]}


def delete_timer(user_timers, request, timer):
    del user_timers[timer["timerId"]]
    return {"msg": "success", "data": timer["timerId"]}


def list_timers(user_timers, request):
    key = request.get("key")
    found = [t for t in user_timers.values() if not key or key in (t["timerName"] or "")]
    page, limit = request.get("page") or 1, request.get("limit") or 10
    return {"msg": "success", "list": found[(page - 1) * limit:page * limit]}


def streetlights(user_timers, request, timer):
    return {"msg": "success", "list": timer["ids"]}


def sync_states(user_timers, request, timer):
    return {"msg": "success", "list": [{"streetlightId": i, "syncStatus": 0} for i in timer["ids"]]}


WITHOUT_TIMER = {"addTimer": add_timer, "list": list_timers}
WITH_TIMER = {"updateTimer": update_timer, "deleteTimerByTimerId": delete_timer,
              "getStreetlightListByTimerId": streetlights, "listByTimerId": sync_states}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        name = self.path[len(PREFIX):] if self.path.startswith(PREFIX) else None
        if name not in WITHOUT_TIMER and name not in WITH_TIMER:
            self.reply(404, {"msg": "no such api: " + self.path})
            return
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        request = body.get("timerRequest") or {}
        user_timers = timers.setdefault(body.get("userId"), {})
        if name in WITHOUT_TIMER:
            self.reply(200, WITHOUT_TIMER[name](user_timers, request))
            return
        timer = user_timers.get(request.get("timerId"))
        if timer is None:
            self.reply(200, {"msg": "timer %s does not exist" % request.get("timerId")})
            return
        self.reply(200, WITH_TIMER[name](user_timers, request, timer))

    def reply(self, status, answer):
        data = json.dumps(answer).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8888
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
