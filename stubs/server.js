// A stand-in for the app's web service, which can't be had here: it answers every ApiService call
// from data.json beside it, writes that file back after each change, and keeps uploads in
// uploads/members/. Node's own modules only. Start: node stubs/server.js [port], port 8080 by default.
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');

const port = Number(process.argv[2] || process.env.PORT || 8080);
const dataFile = path.join(__dirname, 'data.json');
const uploads = path.join(__dirname, 'uploads', 'members');
const db = JSON.parse(fs.readFileSync(dataFile, 'utf8'));

// web_service path -> table
const lists = {
  get_slider: 'slider', get_news: 'news', get_about: 'about', get_notice: 'notice', get_members: 'members',
  get_videos: 'videos', get_sponsors: 'sponsors', get_team: 'team', get_gallery_title: 'gallery_title'
};
const saves = { user_registration: 'users', save_contact: 'contacts', save_notification_key: 'notification_keys' };

function save(table, record) {
  (db[table] = db[table] || []).push(record);
  fs.writeFileSync(dataFile, JSON.stringify(db, null, 2) + '\n');
  return record;
}

function reply(res, code, body) {
  res.writeHead(code, { 'Content-Type': 'application/json' });
  res.end(JSON.stringify(body));
}

// The records, each given the address its image is served from.
function list(req, records) {
  const imagePath = `http://${req.headers.host}/uploads/members/`;
  return { status: true, message: 'ok', data: records.map(r => Object.assign({ image_path: imagePath }, r)) };
}

// The one file part of a multipart body: its file name and bytes.
function filePart(req, body) {
  const boundary = Buffer.from('--' + /boundary=(?:"([^"]+)"|([^;]+))/.exec(req.headers['content-type'] || '').slice(1).find(Boolean));
  for (let start = body.indexOf(boundary); start >= 0;) {
    const next = body.indexOf(boundary, start + boundary.length);
    if (next < 0) break;
    const part = body.subarray(start + boundary.length + 2, next - 2);
    const headEnd = part.indexOf('\r\n\r\n');
    const name = /filename="([^"]*)"/.exec(part.subarray(0, headEnd).toString());
    if (headEnd >= 0 && name) return { name: name[1], bytes: part.subarray(headEnd + 4) };
    start = next;
  }
  return null;
}

function handle(req, res, body) {
  const url = new URL(req.url, 'http://localhost');
  const [dir, sub, name] = url.pathname.split('/').filter(Boolean);
  const form = Object.fromEntries(new URLSearchParams(body.toString()));
  if (req.method === 'GET' && dir === 'web_service' && lists[sub]) return reply(res, 200, list(req, db[lists[sub]] || []));
  if (req.method === 'GET' && dir === 'web_service' && sub === 'get_today_birthday_list') {
    const today = new Date().toISOString().slice(5, 10);
    return reply(res, 200, list(req, db.members.filter(m => (m.dob || '').slice(5, 10) === today)));
  }
  if (req.method === 'POST' && dir === 'web_service' && sub === 'get_titlewise_photo') {
    return reply(res, 200, list(req, db.photos.filter(p => String(p.cat_id) === form.cat_id)));
  }
  if (req.method === 'POST' && dir === 'web_service' && saves[sub]) {
    return reply(res, 200, { status: true, message: 'saved', data: [save(saves[sub], form)] });
  }
  if (req.method === 'POST' && dir === 'web_service' && sub === 'add_member') {
    const { fullname, ...fields } = form;
    return reply(res, 200, { status: true, message: 'member added', data: [save('members', { title: fullname, ...fields })] });
  }
  if (req.method === 'POST' && url.pathname === '/uploads/members/upload.php') {
    const file = filePart(req, body);
    if (!file) return reply(res, 400, { message: 'no file part' });
    const stored = crypto.randomUUID() + path.extname(path.basename(file.name)).replace(/[^.\w]/g, '');
    fs.mkdirSync(uploads, { recursive: true });
    fs.writeFileSync(path.join(uploads, stored), file.bytes);
    return reply(res, 200, { image: stored, message: 'uploaded' });
  }
  if (req.method === 'GET' && dir === 'uploads' && sub === 'members' && name && fs.existsSync(path.join(uploads, path.basename(name)))) {
    res.writeHead(200);
    return fs.createReadStream(path.join(uploads, path.basename(name))).pipe(res);
  }
  reply(res, 404, { status: false, message: 'not found: ' + url.pathname });
}

http.createServer((req, res) => {
  const chunks = [];
  req.on('data', c => chunks.push(c));
  req.on('end', () => handle(req, res, Buffer.concat(chunks)));
}).listen(port, () => console.log(`web service stand-in on http://localhost:${port}/`));
