// Stand-in for an Oracle database (e.g. the Oracle Enterprise Manager repository), which can't run here: a JDBC
// driver for URLs "jdbc:standin:h2:<H2 URL rest>" that hands the connection to the embedded H2 database (in its
// Oracle mode, from Maven Central), and turns the two Oracle statements that H2 can't parse into H2's own:
// "alter session set current_schema=S" into "SET SCHEMA S", and the row generator
// "select level as X from dual connect by level <= N" into "select x as X from system_range(1, N)".
// Everything else reaches H2 unchanged.
package com.garterel.stubs.devices;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class OracleOnH2Driver implements Driver {
    private static final String PREFIX = "jdbc:standin:h2:";
    private static final Pattern SET_SCHEMA = Pattern.compile("(?is)^\\s*alter\\s+session\\s+set\\s+current_schema\\s*=\\s*(.+?)\\s*$");
    private static final Pattern ROW_GENERATOR = Pattern.compile(
            "(?is)select\\s+level\\s+as\\s+(\\w+)\\s+from\\s+dual\\s+connect\\s+by\\s+level\\s*<=\\s*(\\d+)");

    static {
        try {
            DriverManager.registerDriver(new OracleOnH2Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The statement as H2 takes it. */
    static String toH2(String sql) {
        if (sql == null)
            return null;
        sql = SET_SCHEMA.matcher(sql).replaceAll("SET SCHEMA $1");
        return ROW_GENERATOR.matcher(sql).replaceAll("select x as $1 from system_range(1, $2)");
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url))
            return null;
        Connection connection = DriverManager.getConnection("jdbc:h2:" + url.substring(PREFIX.length()), info);
        return (Connection) translating(connection, Connection.class);
    }

    /** A proxy of the JDBC object that translates the SQL handed to it and wraps the statements that it makes. */
    private static Object translating(Object target, Class<?> type) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (args != null && args.length > 0 && args[0] instanceof String
                    && (method.getName().startsWith("execute") || method.getName().startsWith("prepare") || method.getName().equals("addBatch")))
                args[0] = toH2((String) args[0]);
            try {
                Object result = method.invoke(target, args);
                return result instanceof Statement && method.getReturnType().isInterface()
                        ? translating(result, method.getReturnType()) : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return Proxy.newProxyInstance(OracleOnH2Driver.class.getClassLoader(), new Class<?>[]{type}, handler);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() { return 1; }

    @Override
    public int getMinorVersion() { return 0; }

    @Override
    public boolean jdbcCompliant() { return false; }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
