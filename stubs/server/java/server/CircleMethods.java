// Part of the server replacement for the app's SOAP server (Member.asmx): the reading circle and friends.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

/**
 * The reading circle (GetShareReadingList, GetShareReadingComment, AddShareReadingComment,
 * AddShareReading, GetMyReadBooks) and friends (GetMyFriends, SearchMember, GetMemberShareInfo,
 * AttentionFriend). A member's RelationStatus as seen by the asking member: 2 himself, 1 followed
 * by him (a relations record MemberID → FriendID), 0 otherwise.
 */
public final class CircleMethods {
    private CircleMethods() {
    }

    public static void register(SoapServer server) {
        final DataStore store = server.store();

        // {"MemberID","PageIndex","PageSize"} -> one page of posts, newest first, with their posters
        server.handle("GetShareReadingList", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long viewer = Replies.getLong(params, "MemberID", -1);
                JsonArray posts = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.list("circlePosts"), "ShareReadingRecordID", true)) {
                    posts.add(postView(store, e.getAsJsonObject(), viewer));
                }
                return Replies.page(posts, params);
            }
        });

        // {"ShareReadingRecordID","MemberID","PageIndex","PageSize"} -> one page of the post's comments, oldest first
        server.handle("GetShareReadingComment", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long recordId = Replies.getLong(params, "ShareReadingRecordID", -1);
                if (store.find("circlePosts", "ShareReadingRecordID", recordId) == null) {
                    return Replies.fail("该动态不存在");
                }
                long viewer = Replies.getLong(params, "MemberID", -1);
                JsonArray comments = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.findAll("circleComments", "ShareReadingRecordID", recordId), "CommentID", false)) {
                    comments.add(withPoster(store, e.getAsJsonObject(), viewer));
                }
                return Replies.page(comments, params);
            }
        });

        // {"MemberID","ShareReadingRecordID","Comment","StarLevel","IsAnonymous"} -> the stored comment
        server.handle("AddShareReadingComment", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                long recordId = Replies.getLong(params, "ShareReadingRecordID", -1);
                JsonObject post = store.find("circlePosts", "ShareReadingRecordID", recordId);
                if (post == null) {
                    return Replies.fail("该动态不存在");
                }
                String text = Replies.getString(params, "Comment");
                if (Replies.isEmpty(text)) {
                    return Replies.fail("评论内容不能为空");
                }
                String now = DataStore.now();
                JsonObject comment = new JsonObject();
                comment.addProperty("ShareReadingRecordID", recordId);
                comment.addProperty("MemberID", member.get("MemberID").getAsLong());
                comment.addProperty("Comment", text.trim());
                comment.addProperty("PubDate", now);
                comment.addProperty("CreateDate", now);
                comment.addProperty("StarLevel", Replies.getDouble(params, "StarLevel", 0));
                comment.addProperty("IsEnabled", 1);
                comment.addProperty("IsAnonymous", Replies.getInt(params, "IsAnonymous", 0));
                comment.addProperty("UserType", 1);
                comment.addProperty("Creator", member.get("NickName").getAsString());
                store.add("circleComments", "CommentID", comment);
                post.addProperty("CommnetCount", store.findAll("circleComments", "ShareReadingRecordID", recordId).size());
                return Replies.okMsg("评论成功", comment);
            }
        });

        // {"MemberID","ISBNID" (0: no book),"ShareContent","ImageList":[{"ImageUrl": address or Base64 picture}]}
        // -> the stored post; sent pictures get an address on the server
        server.handle("AddShareReading", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject member = store.member(Replies.getLong(params, "MemberID", -1));
                if (member == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                String content = Replies.getString(params, "ShareContent");
                if (Replies.isEmpty(content)) {
                    return Replies.fail("分享内容不能为空");
                }
                long isbnId = Replies.getLong(params, "ISBNID", 0);
                if (isbnId != 0 && store.find("books", "ISBNID", isbnId) == null) {
                    return Replies.fail("图书不存在");
                }
                JsonArray sent = params.has("ImageList") && params.get("ImageList").isJsonArray()
                        ? params.getAsJsonArray("ImageList") : new JsonArray();
                if (sent.size() > 9) {
                    return Replies.fail("最多只能上传9张图片");
                }
                long recordId = store.nextId("circlePosts", "ShareReadingRecordID");
                long imageId = nextImageId(store);
                String now = DataStore.now();
                String nick = member.get("NickName").getAsString();
                JsonArray images = new JsonArray();
                StringBuilder urls = new StringBuilder();
                for (int i = 0; i < sent.size(); i++) {
                    String url = Replies.getString(sent.get(i).getAsJsonObject(), "ImageUrl");
                    if (Replies.isEmpty(url)) {
                        return Replies.fail("图片数据有误");
                    }
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        try {
                            byte[] image = Base64.getDecoder().decode(url.trim());
                            if (image.length == 0) {
                                return Replies.fail("图片数据有误");
                            }
                            url = server.keepImage("post/" + recordId + "-" + (i + 1) + ".jpg", image);
                        } catch (IllegalArgumentException e) {
                            return Replies.fail("图片数据有误");
                        }
                    }
                    JsonObject image = new JsonObject();
                    image.addProperty("ImageID", imageId + i);
                    image.addProperty("ShareReadingRecordID", recordId);
                    image.addProperty("ImageUrl", url);
                    image.addProperty("Sort", i + 1);
                    image.addProperty("Type", 1);
                    image.addProperty("Creator", nick);
                    image.addProperty("CreateDate", now);
                    images.add(image);
                    urls.append(i == 0 ? "" : ",").append(url);
                }
                JsonObject post = new JsonObject();
                post.addProperty("MemberID", member.get("MemberID").getAsLong());
                post.addProperty("ISBNID", isbnId);
                post.addProperty("ShareContent", content.trim());
                post.addProperty("Images", urls.toString());
                post.addProperty("ViewCount", 0);
                post.addProperty("CommnetCount", 0);
                post.addProperty("PubDate", now);
                post.addProperty("CreateDate", now);
                post.add("ShareReadingImageList", images);
                store.add("circlePosts", "ShareReadingRecordID", post);
                return Replies.okMsg("发表成功", post);
            }
        });

        // {"MemberID","SearchKey"} -> the books the member borrowed or bought (latest first, once each),
        // those whose title or author holds the key
        server.handle("GetMyReadBooks", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                String key = Replies.getString(params, "SearchKey");
                Set<Long> seen = new HashSet<>();
                JsonArray books = new JsonArray();
                for (JsonElement e : DataStore.sorted(store.findAll("orders", "MemberID", memberId), "OrderID", true)) {
                    JsonObject order = e.getAsJsonObject();
                    long isbnId = order.get("ISBNID").getAsLong();
                    JsonObject book = store.find("books", "ISBNID", isbnId);
                    if (book == null || !seen.add(isbnId) || !(Replies.isEmpty(key) || contains(book, "Title", key)
                            || contains(book, "Author", key))) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.add("MemberBookID", order.get("MemberBookID"));
                    row.addProperty("ISBNID", isbnId);
                    row.add("Title", book.get("Title"));
                    row.add("Summary", book.get("Summary"));
                    row.add("ImagesMedium", book.get("ImagesMedium"));
                    row.add("DeviceNo", order.get("DeviceNo"));
                    row.add("LeasePrice", book.get("LeasePrice"));
                    row.add("SalePrice", book.get("SalePrice"));
                    books.add(row);
                }
                return Replies.ok(books);
            }
        });

        // {"MemberID","NickName"} -> the members he follows, those whose nick name or phone holds the key
        server.handle("GetMyFriends", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                if (store.member(memberId) == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                String key = Replies.getString(params, "NickName");
                JsonArray friends = new JsonArray();
                for (JsonElement e : store.findAll("relations", "MemberID", memberId)) {
                    JsonObject friend = store.member(e.getAsJsonObject().get("FriendID").getAsLong());
                    if (friend != null && matchesMember(friend, key)) {
                        friends.add(memberView(store, friend, memberId));
                    }
                }
                return Replies.ok(friends);
            }
        });

        // {"MemberID","NickName"} -> the other members whose nick name, phone or account holds the key
        server.handle("SearchMember", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long memberId = Replies.getLong(params, "MemberID", -1);
                String key = Replies.getString(params, "NickName");
                if (Replies.isEmpty(key)) {
                    return Replies.fail("请输入好友的昵称或手机号");
                }
                JsonArray found = new JsonArray();
                for (JsonElement e : store.list("members")) {
                    JsonObject member = e.getAsJsonObject();
                    if (member.get("MemberID").getAsLong() != memberId && matchesMember(member, key)) {
                        found.add(memberView(store, member, memberId));
                    }
                }
                return Replies.ok(found);
            }
        });

        // {"MemberID","FriendID" (member id, account, phone or QR code),"IsAll"} -> that member with his
        // posts (ShareReadingList, newest first; only the newest unless IsAll)
        server.handle("GetMemberShareInfo", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                long viewer = Replies.getLong(params, "MemberID", -1);
                JsonObject member = findMember(store, Replies.getString(params, "FriendID"));
                if (member == null) {
                    return Replies.fail("未找到该用户");
                }
                boolean all = Replies.has(params, "IsAll") && params.get("IsAll").getAsBoolean();
                JsonObject info = memberView(store, member, viewer);
                JsonArray shares = new JsonArray();
                JsonArray posts = DataStore.sorted(store.findAll("circlePosts", "MemberID", member.get("MemberID").getAsLong()),
                        "ShareReadingRecordID", true);
                for (JsonElement e : posts) {
                    if (!all && shares.size() == 1) {
                        break;
                    }
                    shares.add(postView(store, e.getAsJsonObject(), viewer));
                }
                info.add("ShareReadingList", shares);
                return Replies.ok(info);
            }
        });

        // {"MemberID","FriendID","RelationStatus"} -> follows FriendID, or unfollows him when RelationStatus is 1
        server.handle("AttentionFriend", new SoapHandler() {
            @Override
            public JsonObject handle(JsonObject params) {
                JsonObject me = store.member(Replies.getLong(params, "MemberID", -1));
                if (me == null) {
                    return Replies.fail("用户不存在，请重新登录");
                }
                long memberId = me.get("MemberID").getAsLong();
                long friendId = Replies.getLong(params, "FriendID", -1);
                if (store.member(friendId) == null) {
                    return Replies.fail("未找到该用户");
                }
                if (friendId == memberId) {
                    return Replies.fail("不能关注自己");
                }
                JsonObject relation = relation(store, memberId, friendId);
                if (Replies.getInt(params, "RelationStatus", 0) == 1) {
                    if (relation == null) {
                        return Replies.fail("您还没有关注该用户");
                    }
                    store.remove("relations", "RelationID", relation.get("RelationID").getAsLong());
                    return Replies.okMsg("取消关注成功", null);
                }
                if (relation != null) {
                    return Replies.fail("您已关注该用户");
                }
                JsonObject added = new JsonObject();
                added.addProperty("MemberID", memberId);
                added.addProperty("FriendID", friendId);
                added.addProperty("CreateDate", DataStore.now());
                return Replies.okMsg("关注成功", store.add("relations", "RelationID", added));
            }
        });
    }

    /** The relation viewer → other, or null. */
    static JsonObject relation(DataStore store, long viewer, long other) {
        for (JsonElement e : store.findAll("relations", "MemberID", viewer)) {
            if (e.getAsJsonObject().get("FriendID").getAsLong() == other) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int relationStatus(DataStore store, long viewer, long other) {
        if (viewer == other) {
            return 2;
        }
        return relation(store, viewer, other) != null ? 1 : 0;
    }

    /** A copy of the record with its writer's NickName, HeadImgUrl, AccountName and RelationStatus. */
    static JsonObject withPoster(DataStore store, JsonObject record, long viewer) {
        JsonObject row = record.deepCopy();
        long memberId = record.get("MemberID").getAsLong();
        JsonObject member = store.member(memberId);
        if (member != null) {
            row.add("NickName", member.get("NickName"));
            row.add("HeadImgUrl", member.get("HeadImgUrl"));
            row.add("AccountName", member.get("AccountName"));
            row.add("UserName", member.get("UserName"));
        }
        row.addProperty("RelationStatus", relationStatus(store, viewer, memberId));
        return row;
    }

    static JsonObject postView(DataStore store, JsonObject post, long viewer) {
        JsonObject row = withPoster(store, post, viewer);
        row.addProperty("CommnetCount", store.findAll("circleComments", "ShareReadingRecordID",
                post.get("ShareReadingRecordID").getAsLong()).size());
        return row;
    }

    /** The member as others see him: no password, with his RelationStatus. */
    static JsonObject memberView(DataStore store, JsonObject member, long viewer) {
        JsonObject row = member.deepCopy();
        row.remove("Password");
        row.addProperty("RelationStatus", relationStatus(store, viewer, member.get("MemberID").getAsLong()));
        return row;
    }

    /** By member id or his QR code's text (MEMBER:id), else by account or phone. */
    static JsonObject findMember(DataStore store, String id) {
        if (Replies.isEmpty(id)) {
            return null;
        }
        id = id.trim();
        if (id.matches("(MEMBER:)?\\d{1,9}")) {
            JsonObject member = store.member(Long.parseLong(id.substring(id.indexOf(':') + 1)));
            if (member != null) {
                return member;
            }
        }
        for (String key : new String[]{"AccountName", "Mobile"}) {
            JsonObject member = store.find("members", key, id);
            if (member != null) {
                return member;
            }
        }
        return null;
    }

    /** An empty key matches everyone. */
    static boolean matchesMember(JsonObject member, String key) {
        return Replies.isEmpty(key) || contains(member, "NickName", key) || contains(member, "Mobile", key)
                || contains(member, "AccountName", key);
    }

    static boolean contains(JsonObject record, String field, String key) {
        JsonElement value = record.get(field);
        return value != null && value.isJsonPrimitive() && value.getAsString().contains(key.trim());
    }

    static long nextImageId(DataStore store) {
        long max = 0;
        for (JsonElement e : store.list("circlePosts")) {
            JsonElement images = e.getAsJsonObject().get("ShareReadingImageList");
            if (images != null && images.isJsonArray()) {
                for (JsonElement image : images.getAsJsonArray()) {
                    max = Math.max(max, image.getAsJsonObject().get("ImageID").getAsLong());
                }
            }
        }
        return max + 1;
    }
}
