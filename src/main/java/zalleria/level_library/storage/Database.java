/*
 * Reads and writes one integer column of a per-player, per-type row in a levels table over JDBC,
 * opening a new connection for each call. Both get and set go through select, which creates the
 * table if it is absent and then looks up the row keyed by the player's UUID string and the type.
 * The set method uses that lookup to choose between UPDATE and INSERT. A SQLException comes back
 * wrapped in IllegalStateException, and the column name is pasted into the SQL text, so callers
 * pass level or exp.
 */
package zalleria.level_library.storage;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

public class Database {
    public static int get(String url, String user, String password, Player p, String type, String column){
        try (Connection connection = DriverManager.getConnection(url, user, password)){
            ResultSet result = select(connection, p, type, column);
            // A player with no row for this type reads as 0, which matches the column defaults.
            return result.next() ? result.getInt(1) : 0;
        }catch (SQLException e){
            throw new IllegalStateException(e);
        }
    }
    public static void set(String url, String user, String password, Player p, String type, String column, int value){
        try (Connection connection = DriverManager.getConnection(url, user, password)){
            // An insert fills only the given column, so the other column of a new row starts at
            // its DEFAULT 0.
            String sql = select(connection, p, type, column).next()
                    ? "UPDATE levels SET " + column + " = ? WHERE uuid = ? AND type = ?"
                    : "INSERT INTO levels (" + column + ", uuid, type) VALUES (?, ?, ?)";
            PreparedStatement statement = connection.prepareStatement(sql);
            statement.setInt(1, value);
            statement.setString(2, p.getUniqueId().toString());
            statement.setString(3, type);
            statement.executeUpdate();
        }catch (SQLException e){
            throw new IllegalStateException(e);
        }
    }
    private static ResultSet select(Connection connection, Player p, String type, String column) throws SQLException {
        // This runs on every call, so the first read or write against an empty database still
        // finds the table.
        connection.createStatement().execute("CREATE TABLE IF NOT EXISTS levels (uuid VARCHAR(36) NOT NULL, type VARCHAR(64) NOT NULL,"
                + " level INT NOT NULL DEFAULT 0, exp INT NOT NULL DEFAULT 0, PRIMARY KEY (uuid, type))");
        PreparedStatement statement = connection.prepareStatement("SELECT " + column + " FROM levels WHERE uuid = ? AND type = ?");
        statement.setString(1, p.getUniqueId().toString());
        statement.setString(2, type);
        return statement.executeQuery();
    }
}
